/*
 * Drives the real BrowserActivity under Robolectric, started from an ACTION_VIEW intent for its
 * first page, and checks that the toolbars follow the tab manager. Touches are sent as raw
 * MotionEvents through touch and tap, and the main looper is idled afterwards so that posted
 * clicks and dialogs run before anything is asserted. Soft-button layouts are saved with
 * SoftButtonActionListFile before the activity starts, so the start reads them. The page helper
 * returns the current tab's WebView, whose shadow records the last URL loaded; that is how the
 * tests tell which action ran.
 */
package app.toolbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import java.time.Duration;
import java.util.List;

import action.file.SoftButtonActionListFile;
import app.adblock.intercept.PageRequests;
import app.resources.action.Action;
import app.toolbar.ui.FindInPageToolbar;
import app.ui.thumb.AdBlockSettings;
import app.web.view.holder.FindInPageWebHolder;
import jp.prideto.yuzubrowser.action.item.ChangeTabAction;
import jp.prideto.yuzubrowser.action.item.CustomMenuAction;
import jp.prideto.yuzubrowser.action.item.SimpleAction;
import jp.prideto.yuzubrowser.action.model.SoftButtonAction;
import jp.prideto.yuzubrowser.browser.BrowserActivity;
import jp.prideto.yuzubrowser.common.model.LoadType;
import app.tab.model.TabOpenMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The main screen's toolbars: the tab strip, the soft buttons running their actions, find in page. */
@RunWith(RobolectricTestRunner.class)
public class ToolbarsTest {

    /**
     * setup drives the activity through create, start and resume, so the intent's URL is open as
     * the first tab by the time it returns.
     */
    private static BrowserActivity start(String url) {
        return Robolectric.buildActivity(BrowserActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(url))).setup().get();
    }

    /**
     * Builds one event at the given point in the view's own coordinates, with down as the
     * gesture's start time so that a DOWN, MOVE and UP share it. The event is dispatched straight
     * to the view and then recycled to the pool.
     */
    private static void touch(View view, int action, long down, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * A DOWN and an UP at the same spot and time, so the view sees neither movement nor a
     * long-press delay; idling the looper then runs the click that View posts on UP.
     */
    private static void tap(View view) {
        long down = SystemClock.uptimeMillis();
        touch(view, MotionEvent.ACTION_DOWN, down, 5, 5);
        touch(view, MotionEvent.ACTION_UP, down, 5, 5);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Blocks until the list file is written, so an activity started afterwards reads the new
     * buttons.
     */
    private static void save(SoftButtonActionListFile list) throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> list.save(context, c));
    }

    /**
     * Places the four given actions in their constructor positions; the third and the last slot
     * always get an empty SimpleAction, so those slots carry no action on these test buttons.
     */
    private static SoftButtonAction button(Action tap, Action up, Action right, Action longPress) {
        return new SoftButtonAction(tap, up, new SimpleAction(), right, longPress, new SimpleAction());
    }

    @Test
    public void theTabStripFollowsTheTabsAndATapShowsOne() {
        BrowserActivity activity = start("http://a.test/");
        activity.openUrl("http://b.test/", LoadType.NEW_TAB, TabOpenMode.DEFAULT);
        activity.openUrl("http://c.test/", LoadType.NEW_TAB, TabOpenMode.DEFAULT);
        ViewGroup strip = activity.tabToolbar.binding.linearLayout;
        // One button per tab: the start's tab plus the two opened.
        assertEquals(3, strip.getChildCount());

        activity.showTab(0);
        // Tab 0 is shown first so that the tap on the second button has a change to make: the
        // current index moves from 0 to 1.
        tap(activity.tabToolbar.getTab(1).getView());
        assertEquals(1, activity.tabManager.getCurrent());

        // closing the middle tab takes its button off; the buttons left still show their own tabs
        assertTrue(shadowOf(activity).clickMenuItem(Menu.FIRST + 2));
        assertEquals(2, strip.getChildCount());
        // After the removal, index 1 is c's button; getting c's page from it shows the buttons
        // were not left pointing at the tabs' old positions.
        tap(activity.tabToolbar.getTab(1).getView());
        assertEquals("http://c.test/", shadowOf(page(activity)).getLastLoadedUrl());
    }

    @Test
    public void theUrlBoxShowsThePageOfTheTabShown() {
        BrowserActivity activity = start("http://a.test/");
        // The URL box sits inside the URL toolbar's container and is looked up there by its id.
        android.widget.TextView box = activity.urlToolbar.getContainer().findViewById(app.toolbar.R.id.urlBox);
        assertEquals("http://a.test/", box.getText().toString());
        activity.openUrl("http://b.test/", LoadType.NEW_TAB, TabOpenMode.DEFAULT);
        assertEquals("http://b.test/", box.getText().toString());
        activity.showTab(0);
        assertEquals("http://a.test/", box.getText().toString());
        // Calls the WebViewClient's onPageStarted directly, as a navigation inside the tab would,
        // to check that the box follows the page without any tab change.
        shadowOf(page(activity)).getWebViewClient().onPageStarted(page(activity), "http://a.test/next", null);
        assertEquals("http://a.test/next", box.getText().toString());
        // LoadType.CURRENT replaces the page in the shown tab, and the box follows it.
        activity.openUrl("http://c.test/", LoadType.CURRENT, TabOpenMode.DEFAULT);
        assertEquals("http://c.test/", box.getText().toString());
    }

    @Test
    public void softButtonsRunTheirStoredActionsByGesture() throws Exception {
        // tap: the home page (6); up: the next tab; right: a menu of actions; long press: close all tabs (40)
        save(new SoftButtonActionListFile(12, List.of(button(new SimpleAction(6, null), new ChangeTabAction(1, null, true),
                new CustomMenuAction(1, null, List.of(new SimpleAction(6, null))), new SimpleAction(40, null)))));
        // A second list whose one button has only a tap action; the test expects one button in the
        // custom toolbar and one among the tab toolbar's left buttons.
        save(new SoftButtonActionListFile(7, List.of(button(new SimpleAction(6, null), new SimpleAction(), new SimpleAction(), new SimpleAction()))));
        BrowserActivity activity = start("http://a.test/");
        activity.openUrl("http://b.test/", LoadType.NEW_TAB, TabOpenMode.DEFAULT);
        ViewGroup buttons = (ViewGroup) activity.customToolbar.getContainer().getChildAt(0);
        // Both rows of buttons appear only some time after the start, so the test polls until each
        // holds its one button before touching it.
        PageRequests.await(() -> buttons.getChildCount() == 1 && activity.tabToolbar.binding.leftButtons.getChildCount() == 1);
        View button = buttons.getChildAt(0);
        // Read from the preferences rather than written out, so the assertions hold whatever the
        // default home page is.
        String home = AdBlockSettings.browserPrefs.getHomePage();

        tap(button);
        assertEquals(home, shadowOf(page(activity)).getLastLoadedUrl());
        // Back on tab 0, the left button's tap must load the home page there too, showing that
        // both rows run their stored actions.
        activity.showTab(0);
        tap(activity.tabToolbar.binding.leftButtons.getChildAt(0));
        assertEquals(home, shadowOf(page(activity)).getLastLoadedUrl());

        long down = SystemClock.uptimeMillis();
        // An upward swipe, from y 300 to y 20, a 280-pixel rise: the up action moves the shown tab
        // from 0 to 1.
        touch(button, MotionEvent.ACTION_DOWN, down, 5, 300);
        touch(button, MotionEvent.ACTION_MOVE, down, 5, 20);
        touch(button, MotionEvent.ACTION_UP, down, 5, 20);
        assertEquals(1, activity.tabManager.getCurrent());

        down = SystemClock.uptimeMillis();
        touch(button, MotionEvent.ACTION_DOWN, down, 5, 5);
        // A 395-pixel move to the right opens the menu action's dialog; the looper is idled so the
        // dialog is showing before it is checked.
        touch(button, MotionEvent.ACTION_MOVE, down, 400, 5);
        touch(button, MotionEvent.ACTION_UP, down, 400, 5);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        // a second finger puts the swipe back to a press, which runs the tap's action
        activity.openUrl("http://c.test/", LoadType.CURRENT, TabOpenMode.DEFAULT);
        down = SystemClock.uptimeMillis();
        touch(button, MotionEvent.ACTION_DOWN, down, 5, 5);
        touch(button, MotionEvent.ACTION_MOVE, down, 400, 5);
        touch(button, MotionEvent.ACTION_POINTER_DOWN, down, 400, 5);
        touch(button, MotionEvent.ACTION_UP, down, 400, 5);
        assertEquals(home, shadowOf(page(activity)).getLastLoadedUrl());

        down = SystemClock.uptimeMillis();
        touch(button, MotionEvent.ACTION_DOWN, down, 5, 5);
        // Holding longer than the system long-press timeout lets the view's long-press check fire
        // while the finger is still down. The long-press action then leaves a single tab, and the
        // strip keeps one button to match.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        touch(button, MotionEvent.ACTION_UP, down, 5, 5);
        assertEquals(1, activity.tabManager.getTabs().size());
        assertEquals(1, activity.tabToolbar.binding.linearLayout.getChildCount());
    }

    /**
     * The WebView inside the current tab's holder; its shadow is where the tests read the last URL
     * loaded.
     */
    private static WebView page(BrowserActivity activity) {
        return ((FindInPageWebHolder) activity.tabManager.getCurrentTab().webView).webView;
    }

    @Test
    public void findInPageSearchesAsTypedShowsTheCountAndClearsOnAnEmptyQuery() {
        BrowserActivity activity = start("http://a.test/");
        // A page with two matches for the word, agreeing with the count of 2 fed to the find
        // listener later.
        page(activity).loadDataWithBaseURL("http://a.test/", "<p>word and word</p>", "text/html", "UTF-8", null);
        FindInPageToolbar bar = activity.findInPageToolbar;
        bar.getBinding().queryEditText.setText("word");
        // hidden, the bar does not search
        assertEquals(null, activity.tabManager.getCurrentTab().lastQuery);

        // Opens find in page from the menu; from then on the bar searches as the text changes.
        assertTrue(shadowOf(activity).clickMenuItem(Menu.FIRST + 6));
        assertEquals(View.VISIBLE, bar.getContainer().getVisibility());
        // The text is typed in two steps; the last query must be the full text after the append,
        // so every change starts a new search.
        bar.getBinding().queryEditText.setText("wor");
        bar.getBinding().queryEditText.append("d");
        assertEquals("word", activity.tabManager.getCurrentTab().lastQuery);
        // Feeds a result as the WebView would report it: active match 0 of 2, done; the bar shows
        // it one-based, as 1/2.
        activity.getFindListener().onFindResultReceived(0, 2, true);
        assertEquals("1/2", bar.getBinding().resultTextView.getText().toString());
        // the search key goes to the next match with the keyboard put away
        InputMethodManager keyboard = activity.getSystemService(InputMethodManager.class);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        bar.getBinding().queryEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertFalse(shadowOf(keyboard).isSoftInputVisible());

        // Clearing the text stores the empty query and resets the count to 0/0 rather than keeping
        // the last result.
        bar.getBinding().queryEditText.setText("");
        assertEquals("", activity.tabManager.getCurrentTab().lastQuery);
        assertEquals("0/0", bar.getBinding().resultTextView.getText().toString());
    }
}
