/*
 * Drives BrowserActivity's tabs through openUrl, the options menu and the tab-list dialog, reading
 * each tab's URL from its WebView shadow. When the activity stops, the tabs are kept in index.json
 * under the app's "tab" directory. A new activity built from a plain MAIN intent reads them back,
 * with the same current tab. Other tests cover a VIEW intent whose ClipData carries several URLs,
 * the full-screen custom view with its back callback and keep-screen-on flag, and the exit
 * dialog's data clearing.
 */
package jp.prideto.yuzubrowser.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.adblock.intercept.PageRequests;
import app.tab.model.WebViewTab;
import app.ui.thumb.AdBlockSettings;
import app.web.view.holder.FindInPageWebHolder;
import jp.prideto.yuzubrowser.common.model.LoadType;
import app.tab.model.TabOpenMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The main screen's tabs (open, switch, close, kept across starts), open requests, full-screen views and exit. */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {

    private static WebView webView(WebViewTab tab) {
        return ((FindInPageWebHolder) tab.webView).webView;
    }

    private static List<String> urls(BrowserActivity activity) {
        List<String> urls = new ArrayList<>();
        // In tab order, each entry is the last URL that tab's WebView was told to load.
        for (WebViewTab tab : activity.tabManager.getTabs()) urls.add(shadowOf(webView(tab)).getLastLoadedUrl());
        return urls;
    }

    private static String shown(BrowserActivity activity) {
        return shadowOf(webView(activity.tabManager.getCurrentTab())).getLastLoadedUrl();
    }

    @Test
    public void tabsOpenSwitchCloseAndComeBackAtTheNextStart() throws Exception {
        ActivityController<BrowserActivity> first = Robolectric.buildActivity(BrowserActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("http://a.test/"))).setup();
        BrowserActivity activity = first.get();
        activity.openUrl("http://b.test/", LoadType.NEW_TAB, TabOpenMode.DEFAULT);
        activity.openUrl("http://c.test/", LoadType.NEW_TAB, TabOpenMode.DEFAULT);
        // CURRENT loads into the current tab, c.test's, so there are still three tabs and c2 is
        // last.
        activity.openUrl("http://c2.test/", LoadType.CURRENT, TabOpenMode.DEFAULT);
        assertEquals(List.of("http://a.test/", "http://b.test/", "http://c2.test/"), urls(activity));

        // the tab list switches to the second tab; the menu closes it, and the first becomes current
        assertTrue(shadowOf(activity).clickMenuItem(Menu.FIRST + 1));
        shadowOf(Looper.getMainLooper()).idle();
        ListView tabs = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        tabs.performItemClick(tabs.getChildAt(1), 1, 1);
        assertEquals("http://b.test/", shown(activity));
        WebView closed = webView(activity.tabManager.getCurrentTab());
        // FIRST+2 closes the current tab and destroys its WebView.
        assertTrue(shadowOf(activity).clickMenuItem(Menu.FIRST + 2));
        assertTrue(shadowOf(closed).wasDestroyCalled());
        assertEquals(List.of("http://a.test/", "http://c2.test/"), urls(activity));
        // Makes c2.test current before the stop, so it is the tab the next start shows.
        activity.showTab(1);

        first.pause().stop();
        File index = new File(RuntimeEnvironment.getApplication().getDir("tab", 0), "index.json");
        // The write may finish after stop returns, so the file is read until it names c2.test.
        PageRequests.await(() -> index.exists() && readable(index).contains("c2.test"));

        // A MAIN intent carries no URL, so the tabs come only from the saved file.
        BrowserActivity again = Robolectric.buildActivity(BrowserActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        PageRequests.await(() -> urls(again).equals(List.of("http://a.test/", "http://c2.test/")));
        assertEquals("http://c2.test/", shown(again));
    }

    /**
     * A file that cannot be read gives empty text, so the await simply keeps waiting.
     */
    private static String readable(File file) {
        try {
            return new String(java.nio.file.Files.readAllBytes(file.toPath()), "UTF-8");
        } catch (java.io.IOException e) {
            return "";
        }
    }

    @Test
    public void anIntentWithSeveralUrlsOpensEachInTurn() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // newRawUri puts one.test first, and the other URLs follow as further items.
        ClipData clip = ClipData.newRawUri("urls", Uri.parse("http://one.test/"));
        clip.addItem(new ClipData.Item(Uri.parse("http://two.test/")));
        clip.addItem(new ClipData.Item(Uri.parse("http://three.test/")));
        intent.setClipData(clip);
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        // The first URL opens at once and each later one about 200 ms after the last: one tab
        // after idling, two after 200 ms, three after 400 ms.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("http://one.test/"), urls(activity));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(List.of("http://one.test/", "http://two.test/"), urls(activity));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(List.of("http://one.test/", "http://two.test/", "http://three.test/"), urls(activity));
    }

    @Test
    public void aFullScreenViewCoversTheScreenAndKeepsItOnUntilBack() {
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("http://video.test/"))).setup().get();
        WebChromeClient chrome = shadowOf(webView(activity.tabManager.getCurrentTab())).getWebChromeClient();
        View video = new View(activity);
        // An array, so that the lambda can count calls to the hide callback.
        int[] hidden = {0};
        chrome.onShowCustomView(video, () -> hidden[0]++);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(video.getParent());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        // Back hides the view: the callback runs once, the view is detached, and the
        // keep-screen-on flag is cleared.
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, hidden[0]);
        assertNull(video.getParent());
        assertFalse((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        // hidden by the page itself: its view and the back callback go, and back leaves the page's callback alone
        chrome.onShowCustomView(video, () -> hidden[0]++);
        chrome.onHideCustomView();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(video.getParent());
        // With no enabled back callback left, a further back does not run the page's callback
        // again, so hidden stays at 1.
        assertFalse(activity.getOnBackPressedDispatcher().hasEnabledCallbacks());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(1, hidden[0]);
    }

    @Test
    public void theExitDialogClearsTheKindsTickedAndLeaves() throws Exception {
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("http://exit.test/"))).setup().get();
        // A file in the cache directory, to show that ticking the first kind in the exit dialog
        // clears the cache.
        File cached = new File(activity.getCacheDir(), "page.bin");
        assertTrue(cached.createNewFile());

        // FIRST+3 opens the exit dialog.
        assertTrue(shadowOf(activity).clickMenuItem(Menu.FIRST + 3));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Ticking item 0 and confirming deletes the cache file, finishes the activity, and stores
        // 1 as the clear-on-exit flags.
        dialog.getListView().performItemClick(dialog.getListView().getChildAt(0), 0, 0);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(cached.exists());
        assertTrue(activity.isFinishing());
        assertEquals(1, AdBlockSettings.generalPrefs.getClearDataOnExitFlags());
    }
}
