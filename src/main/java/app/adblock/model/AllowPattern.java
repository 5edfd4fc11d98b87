/*
 * A parcelable allow rule whose matches method decides whether a URL is covered by its pattern. It
 * picks one of four strategies from the pattern's shape: host suffix, exact URL, a regex for
 * slash-delimited patterns, and a second regex for everything else. The two regex matchers sit in
 * Lazy holders, so each is produced on first use rather than at construction. equals, hashCode,
 * toString and the parcel layout cover only id, isEnabled, pattern and isHandcrafted, never the
 * matchers.
 */
package app.adblock.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MatcherFactory;
import kotlin.text.Regex;
import kotlin.Lazy;
import kotlin.text.StringsKt;

public final class AllowPattern implements Parcelable {

    public int id;

    public boolean isEnabled;

    public String pattern;

    public boolean isHandcrafted;
    public final Lazy domainMatcher$delegate;
    public final Lazy regexMatcher$delegate;

    public AllowPattern(int id, boolean isEnabled, String pattern, boolean isHandcrafted) {
        f3.t.c.k.e(pattern, "pattern");
        this.id = id;
        this.isEnabled = isEnabled;
        this.pattern = pattern;
        this.isHandcrafted = isHandcrafted;
        // Selector 0 feeds the matcher used for slash-delimited patterns and selector 1 feeds the
        // general one; matches chooses between them.
        this.domainMatcher$delegate = c3.c.a.b.b.l.a.i1(new MatcherFactory(0, this));
        this.regexMatcher$delegate = c3.c.a.b.b.l.a.i1(new MatcherFactory(1, this));
    }

    // Fills in defaults for the arguments flagged in defaultsMask
    public AllowPattern(int id, boolean isEnabled, String pattern, boolean isHandcrafted, int defaultsMask) {
        // Bits 1, 2, 4 and 8 default id to 0, isEnabled to true, pattern to empty and
        // isHandcrafted to true. With the empty pattern, matches always returns false.
        this((defaultsMask & 1) != 0 ? 0 : id, (defaultsMask & 2) != 0 ? true : isEnabled, (defaultsMask & 4) != 0 ? "" : pattern, (defaultsMask & 8) != 0 ? true : isHandcrafted);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof AllowPattern)) {
                return false;
            }

            AllowPattern allowPattern = (AllowPattern) other;
            if (!(this.id == allowPattern.id
                    && this.isEnabled == allowPattern.isEnabled
                    && f3.t.c.k.a(this.pattern, allowPattern.pattern)
                    && this.isHandcrafted == allowPattern.isHandcrafted)) {
                return false;
            }
        }

        return true;
    }

    public int hashCode() {
        int part = Integer.hashCode(this.id);
        int result = (part * 31);
        boolean flag = this.isEnabled;
        part = (flag ? 1 : 0);
        result = (result + part) * 31;
        String pattern = this.pattern;
        part = (pattern != null ? pattern.hashCode() : 0);

        result = (result + part) * 31;
        flag = this.isHandcrafted;
        return result + (flag ? 1 : 0);
    }

    public String toString() {
        return "AllowPattern(id=" + this.id + ", isEnabled=" + this.isEnabled + ", pattern=" + this.pattern + ", isHandcrafted=" + this.isHandcrafted + ")";
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        f3.t.c.k.e(parcel, "parcel");
        parcel.writeInt(this.id);
        parcel.writeInt(this.isEnabled ? 1 : 0);
        parcel.writeString(this.pattern);
        parcel.writeInt(this.isHandcrafted ? 1 : 0);
    }

    public static final Parcelable.Creator<AllowPattern> CREATOR = new AllowPatternCreator();

    public final boolean matches(String url) {
        f3.t.c.k.e(url, "url");
        if (this.pattern.length() == 0) {
            return false;
        }

        Character first = c3.c.a.b.b.l.a.c0(this.pattern);
        // A pattern whose checked leading character is '#' is never treated as a URL rule, so it
        // returns false.
        if (first != null && first == '#') {
            return false;
        } else if (!StringsKt.contains(this.pattern, '/', false)) {
            // No slash: the pattern is checked against the URL's host
            Uri uri = Uri.parse(url);
            f3.t.c.k.b(uri, "Uri.parse(this)");
            String host = uri.getHost();
            return StringsKt.endsWith(host == null ? "" : host, this.pattern, true);
        } else if (!StringsKt.startsWith(this.pattern, "/", false) && !StringsKt.contains(this.pattern, '*', false)) {
            return f3.t.c.k.a(url, this.pattern);
        }

        if (this.pattern.length() >= 2) {
            Character start = c3.c.a.b.b.l.a.c0(this.pattern);
            if (start != null && start == '/') {
                Character last = c3.c.a.b.b.l.a.e1(this.pattern);
                if (last != null && last == '/') {
                    // Pattern written as /.../
                    Regex matcher = (Regex) this.domainMatcher$delegate.getValue();
                    return matcher != null && matcher.containsMatchIn(url);
                }
            }
        }

        Regex matcher = (Regex) this.regexMatcher$delegate.getValue();
        return matcher != null && matcher.containsMatchIn(url);
    }
}
