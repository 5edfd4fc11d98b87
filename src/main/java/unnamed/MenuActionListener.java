/*
 * Menu click handler that acts on a text value held in argument, using the context of a
 * WidgetHost. Kind picks the action. Kind 0 dials, 1 and 4 add a phone or email to contacts, 3
 * writes mail, 6 shows a map query, and 2, 5 and 7 copy the text and show a confirmation. Each
 * case that starts an activity first checks that some app resolves the intent, and shows an
 * app-not-found message when none does. Every handled kind returns true, and any throwable from
 * the switch is rethrown unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import java.net.URLEncoder;

import app.browser.feature.main.R;
import app.browser.feature.main.ui.WidgetHost;

public final class MenuActionListener implements MenuItem.OnMenuItemClickListener {
    public final int kind;
    public final Object owner;
    /**
     * The text to act on: kinds 1 and 2 percent-decode it, kinds 0 and 3 put it into a URI as is,
     * and kind 6 URL-encodes it.
     */
    public final Object argument;

    public MenuActionListener(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        try {
            switch (this.kind) {
                case 0:
                    // No encoding is applied, so the text must already be a usable tel: part.
                    Uri parse = Uri.parse("tel:" + (String) this.argument);
                    f3.t.c.k.b(parse, "Uri.parse(this)");
                    Intent intent = new Intent("android.intent.action.VIEW", parse);
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when the host context
                    // is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // resolveActivity returns null when no installed app handles the intent;
                    // checking first avoids an ActivityNotFoundException.
                    if (intent.resolveActivity(WidgetHost.contextOf((WidgetHost) this.owner).getPackageManager()) != null) {
                        WidgetHost.contextOf((WidgetHost) this.owner).startActivity(intent);
                    } else {
                        c3.c.a.b.b.l.a.F2(WidgetHost.contextOf((WidgetHost) this.owner), R.string.app_not_found, false, 2).show();
                    }
                    return true;
                case 1:
                    Intent intent2 = new Intent("android.intent.action.INSERT_OR_EDIT");
                    // Uri.decode turns percent-escapes back into characters, so "090%2D1234" is
                    // stored as "090-1234".
                    intent2.putExtra("phone", Uri.decode((String) this.argument));
                    intent2.setType("vnd.android.cursor.item/contact");
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (intent2.resolveActivity(WidgetHost.contextOf((WidgetHost) this.owner).getPackageManager()) != null) {
                        WidgetHost.contextOf((WidgetHost) this.owner).startActivity(intent2);
                    } else {
                        c3.c.a.b.b.l.a.F2(WidgetHost.contextOf((WidgetHost) this.owner), R.string.app_not_found, false, 2).show();
                    }
                    return true;
                case 2:
                    // The text is decoded once and the same string is used for the copy and for
                    // the message, so both show identical text.
                    String decode = Uri.decode((String) this.argument);
                    c3.c.a.b.b.l.a.T1(WidgetHost.contextOf((WidgetHost) this.owner), decode);
                    Context context = WidgetHost.contextOf((WidgetHost) this.owner);
                    String string = WidgetHost.contextOf((WidgetHost) this.owner).getString(R.string.copied_message, new Object[]{decode});
                    f3.t.c.k.d(string, "context.getString(R.string.copied_message, text)");
                    c3.c.a.b.b.l.a.G2(context, string, false, 2).show();
                    return true;
                case 3:
                    Uri parse2 = Uri.parse("mailto:" + (String) this.argument);
                    f3.t.c.k.b(parse2, "Uri.parse(this)");
                    Intent intent3 = new Intent("android.intent.action.VIEW", parse2);
                    intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (intent3.resolveActivity(WidgetHost.contextOf((WidgetHost) this.owner).getPackageManager()) != null) {
                        WidgetHost.contextOf((WidgetHost) this.owner).startActivity(intent3);
                    } else {
                        c3.c.a.b.b.l.a.F2(WidgetHost.contextOf((WidgetHost) this.owner), R.string.app_not_found, false, 2).show();
                    }
                    return true;
                case 4:
                    Intent intent4 = new Intent("android.intent.action.INSERT_OR_EDIT");
                    intent4.putExtra("email", (String) this.argument);
                    intent4.setType("vnd.android.cursor.item/contact");
                    intent4.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (intent4.resolveActivity(WidgetHost.contextOf((WidgetHost) this.owner).getPackageManager()) != null) {
                        WidgetHost.contextOf((WidgetHost) this.owner).startActivity(intent4);
                    } else {
                        c3.c.a.b.b.l.a.F2(WidgetHost.contextOf((WidgetHost) this.owner), R.string.app_not_found, false, 2).show();
                    }
                    return true;
                case 5:
                    c3.c.a.b.b.l.a.T1(WidgetHost.contextOf((WidgetHost) this.owner), (String) this.argument);
                    Context context2 = WidgetHost.contextOf((WidgetHost) this.owner);
                    String string2 = WidgetHost.contextOf((WidgetHost) this.owner).getString(R.string.copied_message, new Object[]{(String) this.argument});
                    f3.t.c.k.d(string2, "context.getString(R.string.copied_message, extra)");
                    c3.c.a.b.b.l.a.G2(context2, string2, false, 2).show();
                    return true;
                case 6:
                    // URLEncoder with UTF-8 turns spaces into "+", so "Tokyo Station" becomes
                    // "geo:0,0?q=Tokyo+Station"; the checked UnsupportedEncodingException is
                    // rethrown by the catch below.
                    Uri parse3 = Uri.parse("geo:0,0?q=" + URLEncoder.encode((String) this.argument, "UTF-8"));
                    f3.t.c.k.b(parse3, "Uri.parse(this)");
                    Intent intent5 = new Intent("android.intent.action.VIEW", parse3);
                    if (intent5.resolveActivity(WidgetHost.contextOf((WidgetHost) this.owner).getPackageManager()) != null) {
                        WidgetHost.contextOf((WidgetHost) this.owner).startActivity(intent5);
                    } else {
                        c3.c.a.b.b.l.a.F2(WidgetHost.contextOf((WidgetHost) this.owner), R.string.app_not_found, false, 2).show();
                    }
                    return true;
                case 7:
                    c3.c.a.b.b.l.a.T1(WidgetHost.contextOf((WidgetHost) this.owner), (String) this.argument);
                    Context context3 = WidgetHost.contextOf((WidgetHost) this.owner);
                    // Only the message swaps an empty string in for a null argument; the copy call
                    // above still receives the value as it is.
                    String string3 = WidgetHost.contextOf((WidgetHost) this.owner).getString(R.string.copied_message, new Object[]{this.argument == null ? "" : (String) this.argument});
                    f3.t.c.k.d(string3, "context.getString(R.stri\u2026message, extra.orEmpty())");
                    c3.c.a.b.b.l.a.G2(context3, string3, false, 2).show();
                    return true;
                default:
                    throw null;
            }
        } catch (Throwable th) {
            // The default case's NullPointerException also passes through here and is rethrown as
            // it is.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T erases to Throwable, so the cast does nothing at runtime; the RuntimeException return
        // type lets callers write throw sneakyThrow(th) so that the branch ends.
        throw (T) thrown;
    }
}
