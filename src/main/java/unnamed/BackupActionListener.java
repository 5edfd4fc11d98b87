/*
 * Turns a preference click into a storage-access request for importing or exporting bookmarks,
 * speed-dial data or a backup, picked by the id given at construction. Import branches build an
 * OPEN_DOCUMENT intent. Export branches build a CREATE_DOCUMENT intent whose suggested name
 * carries the current timestamp. Each branch checks that some app can handle the intent, then
 * passes it to the matching result launcher on the ImportExportFragment; if no app can, it shows a
 * toast instead. The allowAllFileTypes setting widens or narrows the MIME types offered, and the
 * picked document is handled by those launchers, not here.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.preference.Preference;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.ui.thumb.AdBlockSettings;
import app.browser.core.settings.Strings;
import app.settings.fragment.ImportExportFragment;
import jp.prideto.yuzubrowser.common.extension.FragmentKt;
import kotlin.jvm.internal.Intrinsics;

public final class BackupActionListener implements Preference.OnPreferenceClickListener {
    /**
     * Selects the branch in onPreferenceClick: 0 and 1 import and export JSON bookmarks, 2 and 3
     * HTML bookmarks, 4 and 5 speed-dial data, and 6 and 7 restore and create a backup.
     */
    public final int id;
    /**
     * Held as Object but cast to ImportExportFragment in every branch, so it must be that fragment
     * or a click fails with ClassCastException. Its context, toast helper and launchers are all
     * reached through it.
     */
    public final Object fragment;

    public BackupActionListener(int id, Object fragment) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // Receives the MIME type chosen in branches 5 and 7; str2 does the same for branch 2.
        String str;
        String str2;
        switch (this.id) {
            case 0:
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("*/*");
                AdBlockSettings adBlockSettings = AdBlockSettings.INSTANCE;
                // When all file types are allowed the extra is left out and the picker shows every
                // file; otherwise it is limited to the three listed types.
                if (!AdBlockSettings.allowAllFileTypes.get()) {
                    intent.putExtra("android.intent.extra.MIME_TYPES", new String[]{"text/json", "application/json", "application/octet-stream"});
                }
                // requireContext throws IllegalStateException if the fragment is detached; the
                // context is used only for the package manager lookup below.
                Context context = ((ImportExportFragment) this.fragment).requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // resolveActivity returns null when no installed app handles the intent. Launching
                // anyway could throw ActivityNotFoundException, so that case goes to the
                // app_not_found toast instead.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    ((ImportExportFragment) this.fragment).importBookmarksLauncher.launch(intent, null);
                } else {
                    // The toast helper can return null, so the toast is shown only when one came
                    // back.
                    Toast toast = FragmentKt.toast((ImportExportFragment) this.fragment, Strings.app_not_found, false, 2);
                    if (toast != null) {
                        toast.show();
                    }
                }
                // Returning true marks the click as handled in every branch.
                return true;
            case 1:
                // JSON bookmark export: CREATE_DOCUMENT lets the user choose where to save, with a
                // suggested name built from the current time.
                Intent intent2 = new Intent("android.intent.action.CREATE_DOCUMENT");
                intent2.addCategory("android.intent.category.OPENABLE");
                intent2.setType("application/json");
                Intrinsics.checkNotNullParameter("yyyy-MM-dd-HHmmss", "pattern");
                // Locale.ROOT keeps the timestamp digits independent of the device locale. The
                // pattern gives year-month-day, a dash, then hours, minutes and seconds with no
                // separators, all zero-padded, so the names sort in time order.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd-HHmmss", Locale.ROOT);
                Calendar instance = Calendar.getInstance();
                Intrinsics.checkNotNullExpressionValue(instance, "Calendar.getInstance()");
                String format = simpleDateFormat.format(instance.getTime());
                Intrinsics.checkNotNullExpressionValue(format, "SimpleDateFormat(pattern…endar.getInstance().time)");
                // The suggested name is bookmarks_ followed by the timestamp and .json.
                intent2.putExtra("android.intent.extra.TITLE", "bookmarks_" + format + ".json");
                Context context2 = ((ImportExportFragment) this.fragment).requireContext();
                Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
                if (intent2.resolveActivity(context2.getPackageManager()) != null) {
                    ((ImportExportFragment) this.fragment).exportBookmarksLauncher.launch(intent2, null);
                } else {
                    Toast toast2 = FragmentKt.toast((ImportExportFragment) this.fragment, Strings.app_not_found, false, 2);
                    if (toast2 != null) {
                        toast2.show();
                    }
                }
                return true;
            case 2:
                // HTML bookmark import: unlike the JSON branch, it sets one type directly instead
                // of using EXTRA_MIME_TYPES.
                Intent intent3 = new Intent("android.intent.action.OPEN_DOCUMENT");
                intent3.addCategory("android.intent.category.OPENABLE");
                AdBlockSettings adBlockSettings2 = AdBlockSettings.INSTANCE;
                if (!AdBlockSettings.allowAllFileTypes.get()) {
                    str2 = "text/html";
                } else {
                    str2 = "*/*";
                }
                intent3.setType(str2);
                Context context3 = ((ImportExportFragment) this.fragment).requireContext();
                Intrinsics.checkNotNullExpressionValue(context3, "requireContext()");
                if (intent3.resolveActivity(context3.getPackageManager()) != null) {
                    ((ImportExportFragment) this.fragment).importHtmlBookmarksLauncher.launch(intent3, null);
                } else {
                    Toast toast3 = FragmentKt.toast((ImportExportFragment) this.fragment, Strings.app_not_found, false, 2);
                    if (toast3 != null) {
                        toast3.show();
                    }
                }
                return true;
            case 3:
                // HTML bookmark export, named bookmarks_ plus the timestamp plus .html, using the
                // same timestamp scheme as branch 1.
                Intent intent4 = new Intent("android.intent.action.CREATE_DOCUMENT");
                intent4.addCategory("android.intent.category.OPENABLE");
                intent4.setType("text/html");
                Intrinsics.checkNotNullParameter("yyyy-MM-dd-HHmmss", "pattern");
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd-HHmmss", Locale.ROOT);
                Calendar instance2 = Calendar.getInstance();
                Intrinsics.checkNotNullExpressionValue(instance2, "Calendar.getInstance()");
                String format2 = simpleDateFormat2.format(instance2.getTime());
                Intrinsics.checkNotNullExpressionValue(format2, "SimpleDateFormat(pattern…endar.getInstance().time)");
                intent4.putExtra("android.intent.extra.TITLE", "bookmarks_" + format2 + ".html");
                Context context4 = ((ImportExportFragment) this.fragment).requireContext();
                Intrinsics.checkNotNullExpressionValue(context4, "requireContext()");
                if (intent4.resolveActivity(context4.getPackageManager()) != null) {
                    ((ImportExportFragment) this.fragment).exportHtmlBookmarksLauncher.launch(intent4, null);
                } else {
                    Toast toast4 = FragmentKt.toast((ImportExportFragment) this.fragment, Strings.app_not_found, false, 2);
                    if (toast4 != null) {
                        toast4.show();
                    }
                }
                return true;
            case 4:
                // Speed-dial import follows branch 0 but is limited to the two listed binary types
                // unless all file types are allowed.
                Intent intent5 = new Intent("android.intent.action.OPEN_DOCUMENT");
                intent5.addCategory("android.intent.category.OPENABLE");
                intent5.setType("*/*");
                AdBlockSettings adBlockSettings3 = AdBlockSettings.INSTANCE;
                if (!AdBlockSettings.allowAllFileTypes.get()) {
                    intent5.putExtra("android.intent.extra.MIME_TYPES", new String[]{"application/x-binary", "application/octet-stream"});
                }
                Context context5 = ((ImportExportFragment) this.fragment).requireContext();
                Intrinsics.checkNotNullExpressionValue(context5, "requireContext()");
                if (intent5.resolveActivity(context5.getPackageManager()) != null) {
                    ((ImportExportFragment) this.fragment).importSpeedDialLauncher.launch(intent5, null);
                } else {
                    Toast toast5 = FragmentKt.toast((ImportExportFragment) this.fragment, Strings.app_not_found, false, 2);
                    if (toast5 != null) {
                        toast5.show();
                    }
                }
                return true;
            case 5:
                // Speed-dial export: the suggested name is the bare timestamp with a .berrydial
                // extension and no bookmarks_ prefix.
                Intent intent6 = new Intent("android.intent.action.CREATE_DOCUMENT");
                intent6.addCategory("android.intent.category.OPENABLE");
                AdBlockSettings adBlockSettings4 = AdBlockSettings.INSTANCE;
                if (AdBlockSettings.allowAllFileTypes.get()) {
                    str = "*/*";
                } else {
                    str = "application/octet-stream";
                }
                intent6.setType(str);
                Intrinsics.checkNotNullParameter("yyyy-MM-dd-HHmmss", "pattern");
                SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("yyyy-MM-dd-HHmmss", Locale.ROOT);
                Calendar instance3 = Calendar.getInstance();
                Intrinsics.checkNotNullExpressionValue(instance3, "Calendar.getInstance()");
                String format3 = simpleDateFormat3.format(instance3.getTime());
                Intrinsics.checkNotNullExpressionValue(format3, "SimpleDateFormat(pattern…endar.getInstance().time)");
                intent6.putExtra("android.intent.extra.TITLE", format3 + ".berrydial");
                Context context6 = ((ImportExportFragment) this.fragment).requireContext();
                Intrinsics.checkNotNullExpressionValue(context6, "requireContext()");
                if (intent6.resolveActivity(context6.getPackageManager()) != null) {
                    ((ImportExportFragment) this.fragment).exportSpeedDialLauncher.launch(intent6, null);
                } else {
                    Toast toast6 = FragmentKt.toast((ImportExportFragment) this.fragment, Strings.app_not_found, false, 2);
                    if (toast6 != null) {
                        toast6.show();
                    }
                }
                return true;
            case 6:
                // Backup restore repeats branch 4's type filter but hands the document to
                // restoreBackupLauncher.
                Intent intent7 = new Intent("android.intent.action.OPEN_DOCUMENT");
                intent7.addCategory("android.intent.category.OPENABLE");
                intent7.setType("*/*");
                AdBlockSettings adBlockSettings5 = AdBlockSettings.INSTANCE;
                if (!AdBlockSettings.allowAllFileTypes.get()) {
                    intent7.putExtra("android.intent.extra.MIME_TYPES", new String[]{"application/x-binary", "application/octet-stream"});
                }
                Context context7 = ((ImportExportFragment) this.fragment).requireContext();
                Intrinsics.checkNotNullExpressionValue(context7, "requireContext()");
                if (intent7.resolveActivity(context7.getPackageManager()) != null) {
                    ((ImportExportFragment) this.fragment).restoreBackupLauncher.launch(intent7, null);
                } else {
                    Toast toast7 = FragmentKt.toast((ImportExportFragment) this.fragment, Strings.app_not_found, false, 2);
                    if (toast7 != null) {
                        toast7.show();
                    }
                }
                return true;
            case 7:
                // Backup creation mirrors branch 5, with a .berrybackup extension and
                // createBackupLauncher.
                Intent intent8 = new Intent("android.intent.action.CREATE_DOCUMENT");
                intent8.addCategory("android.intent.category.OPENABLE");
                AdBlockSettings adBlockSettings6 = AdBlockSettings.INSTANCE;
                if (AdBlockSettings.allowAllFileTypes.get()) {
                    str = "*/*";
                } else {
                    str = "application/octet-stream";
                }
                intent8.setType(str);
                Intrinsics.checkNotNullParameter("yyyy-MM-dd-HHmmss", "pattern");
                SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat("yyyy-MM-dd-HHmmss", Locale.ROOT);
                Calendar instance4 = Calendar.getInstance();
                Intrinsics.checkNotNullExpressionValue(instance4, "Calendar.getInstance()");
                String format4 = simpleDateFormat4.format(instance4.getTime());
                Intrinsics.checkNotNullExpressionValue(format4, "SimpleDateFormat(pattern…endar.getInstance().time)");
                intent8.putExtra("android.intent.extra.TITLE", format4 + ".berrybackup");
                Context context8 = ((ImportExportFragment) this.fragment).requireContext();
                Intrinsics.checkNotNullExpressionValue(context8, "requireContext()");
                if (intent8.resolveActivity(context8.getPackageManager()) != null) {
                    ((ImportExportFragment) this.fragment).createBackupLauncher.launch(intent8, null);
                } else {
                    Toast toast8 = FragmentKt.toast((ImportExportFragment) this.fragment, Strings.app_not_found, false, 2);
                    if (toast8 != null) {
                        toast8.show();
                    }
                }
                return true;
            default:
                // Only ids 0 through 7 are handled; throw null raises a NullPointerException for
                // any other id.
                throw null;
        }
    }
}
