/*
 * Starts BrowserActivity on a URL through a VIEW intent and hands action items straight to
 * executeAction. Results are read from the tab manager's list and from the URL last loaded into
 * each tab's WebView, through its Robolectric shadow. Dialogs, toasts and delays are moved along
 * by idling the main looper, either until idle or for set times. One test compares
 * PageScrollAction's fling distance with the platform OverScroller and needs no activity.
 */
package jp.prideto.yuzubrowser.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.OverScroller;

import androidx.appcompat.app.AlertDialog;

import java.time.Duration;
import java.util.List;

import app.tab.model.WebViewTab;
import app.ui.thumb.AdBlockSettings;
import app.web.view.holder.FindInPageWebHolder;
import jp.prideto.yuzubrowser.action.item.CloseTabAction;
import jp.prideto.yuzubrowser.action.item.CustomMenuAction;
import jp.prideto.yuzubrowser.action.item.DelayedAction;
import jp.prideto.yuzubrowser.action.item.GoBackAction;
import jp.prideto.yuzubrowser.action.item.OpenUrlAction;
import jp.prideto.yuzubrowser.action.item.PageScrollAction;
import jp.prideto.yuzubrowser.action.item.SimpleAction;
import jp.prideto.yuzubrowser.action.item.ToastAction;
import jp.prideto.yuzubrowser.common.model.LoadType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** The main screen's executeAction: each action item on the current tab, and the plain ids that mean something. */
@RunWith(RobolectricTestRunner.class)
public class ActionsTest {

    /**
     * The WebView sits inside the tab's FindInPageWebHolder. Its shadow records the last URL
     * handed to it, not a rendered page.
     */
    private static String shown(BrowserActivity activity) {
        WebViewTab tab = activity.tabManager.getCurrentTab();
        return shadowOf(((FindInPageWebHolder) tab.webView).webView).getLastLoadedUrl();
    }

    private static BrowserActivity start(String url) {
        return Robolectric.buildActivity(BrowserActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(url))).setup().get();
    }

    @Test
    public void actionsRunOnTheCurrentTab() {
        BrowserActivity activity = start("http://a.test/");
        // NEW_TAB adds a second tab and makes it the current one.
        activity.executeAction(new OpenUrlAction(1, null, "http://b.test/", LoadType.NEW_TAB));
        assertEquals(2, activity.tabManager.getTabs().size());
        assertEquals("http://b.test/", shown(activity));

        // an id that the code gives no meaning does nothing
        activity.executeAction(new SimpleAction(102, null));
        assertEquals(2, activity.tabManager.getTabs().size());

        // Only the current tab closes: b.test goes and a.test is shown again, so CLOSE_ALL plays
        // no part here.
        activity.executeAction(new CloseTabAction(2, null, CloseTabAction.OnCloseLastTab.CLOSE_ALL, CloseTabAction.OnCloseIntentTab.NONE));
        assertEquals("http://a.test/", shown(activity));

        // a custom menu lists its actions; the one chosen runs, here after its delay
        activity.executeAction(new CustomMenuAction(88, null, List.of(
                new SimpleAction(0, null), new DelayedAction(3, null, 500, new ToastAction(4, null, "later")))));
        // Idles so that the menu dialog is showing before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        ListView menu = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Item 1 is the DelayedAction. Its toast must wait 500 ms: there is none after 400 ms, and
        // it appears after 200 ms more, 600 ms in all.
        menu.performItemClick(menu.getChildAt(1), 1, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("later", ShadowToast.getTextOfLatestToast());
    }

    /** A fling scroll goes as far as the same fling of the platform's scroller. */
    @Test
    public void aFlingGoesAsFarAsTheScrollersFling() {
        // A fling from 0 at 4000 px/s downward with no upper bound, so getFinalY is the scroller's
        // own stopping distance.
        OverScroller scroller = new OverScroller(RuntimeEnvironment.getApplication());
        scroller.fling(0, 0, 0, 4000, 0, 0, 0, Integer.MAX_VALUE);
        PageScrollAction action = new PageScrollAction(1, null, PageScrollAction.Type.FLING, 0, 4000);
        // The two distances may differ by 2 px, and a velocity of -4000 must give the mirrored
        // distance.
        assertEquals(scroller.getFinalY(), action.computeFlingDistance(RuntimeEnvironment.getApplication(), 4000), 2);
        assertEquals(-scroller.getFinalY(), action.computeFlingDistance(RuntimeEnvironment.getApplication(), -4000), 2);
    }

    @Test
    public void theLastTabsChoicesRunWhenItCloses() {
        // closing the last tab with "close all" leaves the home page
        BrowserActivity activity = start("http://only.test/");
        activity.executeAction(new CloseTabAction(2, null, CloseTabAction.OnCloseLastTab.CLOSE_ALL, CloseTabAction.OnCloseIntentTab.NONE));
        assertEquals(AdBlockSettings.browserPrefs.getHomePage(), shown(activity));

        // going back from a page without history on the last tab ends in an exit (the defaults)
        activity.executeAction(new GoBackAction(5, null, GoBackAction.OnCloseLastPage.CLOSE_TAB,
                CloseTabAction.OnCloseLastTab.FINISH, CloseTabAction.OnCloseIntentTab.MINIMIZE, GoBackAction.LastPageNewWindow.CLOSE_TAB));
        // Idles so that posted work from the close runs before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(0, activity.tabManager.getTabs().size());
    }

    @Test
    public void aPhoneNumbersPageMenuCopiesItOrSaysNoAppCallsIt() {
        BrowserActivity activity = start("http://a.test/");
        WebView webView = ((FindInPageWebHolder) activity.tabManager.getCurrentTab().webView).webView;
        // The hit test reports a phone number containing an encoded space. The copy holds it
        // decoded, as "123 456".
        shadowOf(webView).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.PHONE_TYPE, "123%20456"));
        webView.showContextMenu();
        shadowOf(Looper.getMainLooper()).idle();
        // This menu is a platform AlertDialog, unlike the androidx dialogs used elsewhere.
        ListView menu = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(3, menu.getCount());
        // Of the three entries, entry 2 copies the number and entry 0 tries to hand it to another
        // app.
        menu.performItemClick(menu.getChildAt(2), 2, 2);
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("123 456", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied: 123 456", ShadowToast.getTextOfLatestToast());

        webView.showContextMenu();
        shadowOf(Looper.getMainLooper()).idle();
        menu = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        menu.performItemClick(menu.getChildAt(0), 0, 0);
        // With no app registered for the number, a toast is shown instead and nothing is started.
        assertEquals("No app can open this", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
