/*
 * Walks the settings the way a user reaches them. A BrowserActivity is built and its menu item
 * clicked, and the intent it fired is used to build MainSettingsActivity, whose
 * PreferenceFragmentCompat screens are then clicked. Dialogs and fragment transactions are posted
 * to the main looper, so the helpers idle it before reading the latest dialog or the fragment in
 * android.R.id.content. Results are checked in the stored settings under AdBlockSettings. Activity
 * results are fed back with ShadowActivity.receiveResult in place of a real picker.
 */
package jp.prideto.yuzubrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.view.Menu;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceFragmentCompat;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import app.ui.thumb.AdBlockSettings;
import jp.prideto.yuzubrowser.browser.BrowserActivity;
import jp.prideto.yuzubrowser.common.AppTheme;
import jp.prideto.yuzubrowser.common.ui.activity.RestartActivity;
import jp.prideto.yuzubrowser.settings.ui.activity.MainSettingsActivity;
import jp.prideto.yuzubrowser.settings.ui.activity.UiSettingsActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings screen that the main screen's menu opens, its sub-screens, restart, and the theme screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * A per-test folder that JUnit deletes afterwards, used as the theme folder that gets picked.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Idles first, so a dialog shown by a posted click exists before it is fetched.
     */
    private static AlertDialog latestDialog() {
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Clicks the row at that position, passing the position as the id too; only rows already laid
     * out as children can be chosen.
     */
    private static void choose(ListView list, int item) {
        list.performItemClick(list.getChildAt(item), item, item);
    }

    /**
     * The preference screen is the fragment in the content view; after a click opens a sub-screen,
     * the looper must be idled for the replacing transaction to commit.
     */
    private static PreferenceFragmentCompat screen(FragmentActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return (PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /** The settings as the main screen's menu opens them, with the sub-screen of the key opened. */
    private static PreferenceFragmentCompat open(String key) {
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        assertTrue(shadowOf(browser).clickMenuItem(Menu.FIRST + 4));
        // The settings activity is built from the intent the browser actually started, so it
        // receives whatever that intent carries.
        MainSettingsActivity settings = Robolectric.buildActivity(MainSettingsActivity.class, shadowOf(browser).getNextStartedActivity()).setup().get();
        PreferenceFragmentCompat main = screen(settings);
        if (key == null) return main;
        // Clicking the key's preference opens its sub-screen in the same activity, which screen
        // then returns.
        main.findPreference(key).performClick();
        return screen(settings);
    }

    @Test
    public void theSearchEnginePickedIsTheOneTheMainScreenSearchesWith() {
        PreferenceFragmentCompat main = open(null);
        // Without the PROXY_OVERRIDE feature the proxy row is off
        assertFalse(main.findPreference("proxy_settings").isEnabled());
        assertEquals("Not supported", main.findPreference("proxy_settings").getSummary());

        main.findPreference("ps_search").performClick();
        PreferenceFragmentCompat search = screen(main.requireActivity());
        search.findPreference("search_url").performClick();
        // Row 1 of the engine list; the stored URL and the summary that follow show it is
        // DuckDuckGo.
        choose(latestDialog().getListView(), 1);

        assertEquals("https://duckduckgo.com/?q=%s", AdBlockSettings.searchPrefs.getSearchUrl());
        assertEquals("DuckDuckGo", search.findPreference("search_url").getSummary());
    }

    @Test
    public void theDownloadFolderPickedIsTheOneDownloadsUse() {
        PreferenceFragmentCompat downloads = open("ps_download");
        Activity activity = downloads.requireActivity();
        // The stored value before any pick is what the row shows as its summary.
        String publicFolder = AdBlockSettings.downloadFolder.get();
        assertEquals(publicFolder, downloads.findPreference("download_folder").getSummary());

        // No folder picker: the app-not-found toast, nothing started
        downloads.findPreference("download_folder").performClick();
        assertEquals("No app can open this", ShadowToast.getTextOfLatestToast());

        // Registers a fake activity for ACTION_OPEN_DOCUMENT_TREE, so the next click finds a
        // picker and starts it for a result instead of showing the toast.
        ResolveInfo picker = new ResolveInfo();
        picker.activityInfo = new ActivityInfo();
        picker.activityInfo.packageName = "picker";
        picker.activityInfo.name = "Picker";
        picker.activityInfo.applicationInfo = new ApplicationInfo();
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), picker);
        downloads.findPreference("download_folder").performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, pick.intent.getAction());
        // A tree URI from the external storage provider; the folder stored is this URI's string
        // form.
        Uri tree = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", "primary:Download/mine");
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(tree));

        assertEquals(tree.toString(), AdBlockSettings.downloadFolder.get());
    }

    @Test
    public void theBookmarkSiteMenuOptionsStoreTheEntriesUnticked() {
        PreferenceFragmentCompat bookmarks = open("ps_bookmark");
        bookmarks.findPreference("bookmark_option_site").performClick();
        AlertDialog dialog = latestDialog();
        // At first the four defaults are hidden; showing "open_current" leaves three
        choose(dialog.getListView(), 0);
        // The positive button stores the entries left unticked; idling lets that finish before the
        // setting is read.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The three defaults still hidden after open_current was shown.
        assertEquals(Arrays.asList("open_background", "open_new_right", "open_background_right"),
                AdBlockSettings.bookmarkSettings.getHiddenSiteMenus());
    }

    @Test
    public void restartEndsTheSettingsAndStartsTheProgramAgain() {
        PreferenceFragmentCompat main = open(null);
        Activity settings = main.requireActivity();
        main.findPreference("restart").performClick();
        // Part of the restart is posted, so the looper is run 200 ms ahead before anything is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        assertTrue(settings.isFinishing());
        Intent restart = shadowOf(settings).getNextStartedActivity();
        assertEquals(RestartActivity.class.getName(), restart.getComponent().getClassName());
        // RestartActivity, once set up, starts BrowserActivity in turn, which completes the
        // restart.
        RestartActivity activity = Robolectric.buildActivity(RestartActivity.class, restart).setup().get();
        assertEquals(BrowserActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aThemeChosenIsStoredAndApplied() throws Exception {
        // Registers the test's provider under its authority, so the tree URIs built by treeOf
        // resolve to it.
        Robolectric.setupContentProvider(ThemeFolderProvider.class, ThemeFolderProvider.AUTHORITY);
        ActivityController<UiSettingsActivity> controller = Robolectric.buildActivity(UiSettingsActivity.class).setup();
        PreferenceFragmentCompat ui = screen(controller.get());
        // Dark is the theme before any choice is made.
        assertEquals("Dark", ui.findPreference("theme_settings").getSummary());

        ui.findPreference("theme_settings").performClick();
        // Row 1 is the light theme, as the stored name and the summary checked below confirm.
        choose(latestDialog().getListView(), 1);
        shadowOf(Looper.getMainLooper()).idle();
        // the choice is stored on IO, then applied; night mode off: the screen is made anew
        app.adblock.intercept.PageRequests.await(() -> AppTheme.getCurrent() != null && AppTheme.getCurrent().isLightTheme());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("internal/light", AdBlockSettings.theme.getThemeName());
        UiSettingsActivity activity = controller.get();
        // The screen is fetched again from the controller's activity, since the fragment held
        // before belongs to the screen that existed before the change.
        ui = screen(activity);
        assertEquals("Light", ui.findPreference("theme_settings").getSummary());

        // The folder button: the theme folder picked adds its subfolders to the choice
        File themes = folder.newFolder("themes");
        // One subfolder, named mine; with it, the theme list counts three entries in total.
        new File(themes, "mine").mkdir();
        ui.findPreference("theme_settings").performClick();
        // The dialog's folder icon starts the folder picker for a result, which is answered here
        // with the provider's tree URI for the temporary folder.
        latestDialog().findViewById(R.id.folder_icon).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(ThemeFolderProvider.treeOf(themes)));
        shadowOf(Looper.getMainLooper()).idle();
        // The picked tree is stored as its URI string.
        assertEquals(ThemeFolderProvider.treeOf(themes).toString(), AdBlockSettings.theme.getThemeFolder());

        ui.findPreference("theme_settings").performClick();
        assertEquals(3, latestDialog().getListView().getAdapter().getCount());
    }
}
