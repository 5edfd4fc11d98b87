/*
 * Drives the action screens under Robolectric: the settings rows that open them, the action
 * picker, the action list, the soft-button and long-tap editors, action settings and gesture
 * settings, then checks the effect on the main screen. Picker round trips are answered by pick,
 * which replies to the activity's queued start-for-result request. Each save is read back by
 * loading a fresh store with load and polled through PageRequests.await. Before rows are clicked,
 * list gives the RecyclerView a fixed layout, and dialogs are fetched through latestDialog after
 * the main looper idles.
 */
package jp.prideto.yuzubrowser.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import action.file.ActionFile;
import action.file.ActionListFile;
import action.file.ActionStore;
import action.file.LongTapButtonActionList;
import action.file.SoftButtonActionListFile;
import app.action.ui.coroutine.LongTapButtonActionListActivity;
import app.action.ui.coroutine.SoftButtonActionListActivity;
import app.action.ui.coroutine.SoftButtonActionListFragment;
import app.adblock.intercept.PageRequests;
import app.browser.feature.action.model.ActionGroup;
import app.browser.feature.gesture.ui.GestureSettingsActivity;
import app.browser.feature.settings.ui.ActionSettingsActivity;
import app.resources.action.Action;
import app.tab.model.WebViewTab;
import app.ui.gesture.GestureDirections;
import app.ui.thumb.AdBlockSettings;
import app.web.view.holder.FindInPageWebHolder;
import jp.prideto.yuzubrowser.R;
import jp.prideto.yuzubrowser.action.item.CustomMenuAction;
import jp.prideto.yuzubrowser.action.item.FinishAction;
import jp.prideto.yuzubrowser.action.item.SimpleAction;
import jp.prideto.yuzubrowser.action.model.SoftButtonAction;
import jp.prideto.yuzubrowser.action.ui.activity.ActionListActivity;
import jp.prideto.yuzubrowser.action.ui.activity.SelectActionActivity;
import jp.prideto.yuzubrowser.browser.BrowserActivity;
import jp.prideto.yuzubrowser.gesture.model.MultiFingerGestureItem;
import jp.prideto.yuzubrowser.settings.ui.activity.MainSettingsActivity;
import jp.prideto.yuzubrowser.speeddial.ui.activity.SpeedDialActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The action picker, the action list, soft-button and long-tap editors, action and gesture settings, and the page's gestures. */
@RunWith(RobolectricTestRunner.class)
public class ActionSettingsTest {
    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    private static <T extends ActionStore> T load(T store) throws Exception {
        // load is a suspend function, so Java calls it inside runBlocking and passes the
        // continuation through; the same store object comes back filled.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> store.load(context(), cont));
        return store;
    }

    private static AlertDialog latestDialog() {
        // Idling first lets a dialog whose show was posted appear before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void chooseItem(int item) {
        ListView list = latestDialog().getListView();
        // The item's view, position and id are passed as a real tap would pass them; idling then
        // runs whatever the choice posted.
        list.performItemClick(list.getChildAt(item), item, item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView list(Activity activity) {
        RecyclerView view = activity.findViewById(R.id.recyclerView);
        shadowOf(Looper.getMainLooper()).idle();
        // measure(0, 0) is an unspecified measure, and the fixed 720 by 1280 layout then makes the
        // RecyclerView bind its rows; findViewHolderForAdapterPosition finds only rows that are
        // laid out.
        view.measure(0, 0);
        view.layout(0, 0, 720, 1280);
        return view;
    }

    /** Answers the picker that [activity] opened last with the action of [id] (the picker's own reply). */
    private static void pick(Activity activity, int id) {
        // Removes the next queued start-for-result request and checks that it targets the picker;
        // a request left unanswered would be read here by the next call instead.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SelectActionActivity.class.getName(), request.intent.getComponent().getClassName());
        // The reply carries a SimpleAction of the given id and echoes the request's EXTRA_DATA
        // bundle, as the real picker does in the picker test below.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra(SelectActionActivity.EXTRA_ACTION, new SimpleAction(id, null))
                .putExtra(SelectActionActivity.EXTRA_DATA, request.intent.getBundleExtra(SelectActionActivity.EXTRA_DATA)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The intent of the settings row [key], in the settings as the main screen's menu opens them. */
    private static Intent settingsRow(String key) {
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        // The clicked menu item has to start the settings screen, whose intent then builds
        // MainSettingsActivity.
        assertTrue(shadowOf(browser).clickMenuItem(Menu.FIRST + 4));
        MainSettingsActivity settings = Robolectric.buildActivity(MainSettingsActivity.class, shadowOf(browser).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(android.R.id.content)).findPreference(key).performClick();
        // The preference fragment sits in the content view; clicking the row starts a screen, and
        // that intent is returned.
        return shadowOf(settings).getNextStartedActivity();
    }

    @Test
    public void theSettingsRowsOpenEachActionScreenOnItsListAndTheActionSettingsReachTheSpeedDial() {
        // Each row pairs a settings key with the list id that its screen must receive.
        Object[][] rows = {{"soft_buttons_7", 7}, {"soft_buttons_8", 8}, {"soft_buttons_9", 9}, {"soft_buttons_11", 11}, {"soft_buttons_12", 12},
                {"long_tap_buttons_35", 35}, {"long_tap_buttons_36", 36}, {"action_list", 17}};
        for (Object[] row : rows) {
            Intent intent = settingsRow((String) row[0]);
            String screen = intent.getComponent().getClassName();
            // The extra's name is the screen's simple class name plus .extra.LIST_ID, e.g.
            // SoftButtonActionListActivity.extra.LIST_ID; the default of -1 makes a missing extra
            // fail.
            String extra = screen.substring(screen.lastIndexOf('.') + 1) + ".extra.LIST_ID";
            // row[1] is a boxed Integer, so the int extra is boxed too and compared with equals.
            assertEquals(row[0] + " " + screen, row[1], intent.getIntExtra(extra, -1));
        }
        assertEquals(GestureSettingsActivity.class.getName(), settingsRow("gesture_settings").getComponent().getClassName());
        // The action_settings row must open a screen that ActionSettingsActivity can be built
        // from, and its speed_dial row must lead on to the speed dial.
        ActionSettingsActivity actions = Robolectric.buildActivity(ActionSettingsActivity.class, settingsRow("action_settings")).setup().get();
        ((PreferenceFragmentCompat) actions.getSupportFragmentManager().getFragments().get(0)).findPreference("speed_dial").performClick();
        assertEquals(SpeedDialActivity.class.getName(), shadowOf(actions).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aButtonAddedInTheBottomBarsEditorRunsItsActionUnderThePage() throws Exception {
        SoftButtonActionListActivity editor = Robolectric.buildActivity(SoftButtonActionListActivity.class, settingsRow("soft_buttons_12")).setup().get();
        // Add opens the picker, and the picked action becomes a new button in list 12.
        editor.findViewById(R.id.add).performClick();
        pick(editor, 6);
        // The stored list is checked again and again until it holds just that button's action,
        // since the editor's write may not be finished yet.
        PageRequests.await(() -> buttons(12).equals(List.of(6)));

        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("http://a.test/"))).setup().get();
        // The first child of the custom toolbar's container is expected to be the button bar, with
        // one view per configured button.
        ViewGroup buttons = (ViewGroup) browser.customToolbar.getContainer().getChildAt(0);
        PageRequests.await(() -> buttons.getChildCount() == 1);
        long t = SystemClock.uptimeMillis();
        // A down and an up 20 ms apart at the same point make a short tap, well under the
        // long-press timeout.
        buttons.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        buttons.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 5, 5, 0));
        WebView page = ((FindInPageWebHolder) browser.tabManager.getCurrentTab().webView).webView;
        // The tap is expected to load the home page from the browser preferences into the current
        // tab.
        assertEquals(AdBlockSettings.browserPrefs.getHomePage(), shadowOf(page).getLastLoadedUrl());
    }

    /** The action that the picker returns for [id]. */
    private static Action picked(int id) {
        SelectActionActivity picker = Robolectric.buildActivity(SelectActionActivity.class,
                SelectActionActivity.Companion.createIntent(context(), ActionGroup.ALL, null, null)).setup().get();
        ListView list = (ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        int[] ids = context().getResources().getIntArray(app.resources.ArrayResourceIds.action_values);
        int position = 0;
        while (ids[position] != id) position++;
        // The picker replies on the click alone, so no item view is passed.
        list.performItemClick(null, position, position);
        return shadowOf(picker).getResultIntent().getParcelableExtra(SelectActionActivity.EXTRA_ACTION);
    }

    @Test
    public void customMenuAndExitPickedInTheEditorsRunOnTheMainScreen() throws Exception {
        Action menu = picked(88);
        Action exit = picked(89);
        // The picker must return the dedicated action classes for these two ids rather than a
        // plain action.
        assertTrue(menu instanceof CustomMenuAction);
        assertTrue(exit instanceof FinishAction);
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("http://a.test/"))).setup().get();
        browser.executeAction(menu);
        // Running the custom menu action opens a dialog, which is dismissed before Exit runs.
        assertTrue(latestDialog().isShowing());
        latestDialog().dismiss();
        // By its defaults Exit leaves without asking
        browser.executeAction(exit);
        PageRequests.await(browser::isFinishing);
    }

    @Test
    public void thePickerListsTheActionsAndReturnsTheOneTappedWithTheCallersData() {
        Bundle data = new Bundle();
        // The caller's bundle must come back unchanged in the result; position 3 is only checked
        // for on the way back.
        data.putInt("ActionListFragment.extra.POSITION", 3);
        Intent intent = SelectActionActivity.Companion.createIntent(context(), ActionGroup.ALL, null, data);
        SelectActionActivity picker = Robolectric.buildActivity(SelectActionActivity.class, intent).setup().get();
        ListView list = (ListView) ((android.view.ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        int[] ids = context().getResources().getIntArray(app.resources.ArrayResourceIds.action_values);
        // The picker shows one row for each id in action_values.
        assertEquals(ids.length, list.getAdapter().getCount());
        // Tapping position 1 must return the action whose id is ids[1].
        list.performItemClick(null, 1, 1);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(ids[1], ((Action) result.getParcelableExtra(SelectActionActivity.EXTRA_ACTION)).getId());
        assertEquals(3, result.getBundleExtra(SelectActionActivity.EXTRA_DATA).getInt("ActionListFragment.extra.POSITION"));
    }

    @Test
    public void theActionListAddsReplacesIgnoresCancelAndDeletesEachSavedToItsStore() throws Exception {
        // The list under id 90 is expected to start empty, so two adds give [6, 40].
        ActionListActivity activity = Robolectric.buildActivity(ActionListActivity.class,
                ActionListActivity.Companion.createIntent(context(), 90)).setup().get();
        activity.findViewById(R.id.add).performClick();
        pick(activity, 6);
        activity.findViewById(R.id.add).performClick();
        pick(activity, 40);
        PageRequests.await(() -> ids(90).equals(List.of(6, 40)));
        // A picker closed without a choice changes nothing
        activity.findViewById(R.id.add).performClick();
        // Answering the third request with RESULT_CANCELED also takes it off the queue, so pick
        // below reads the edit request and not this one.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        // Tapping row 1 replaces its action: [6, 40] becomes [6, 1].
        list(activity).findViewHolderForAdapterPosition(1).itemView.performClick();
        pick(activity, 1);
        PageRequests.await(() -> ids(90).equals(List.of(6, 1)));
        // Long-pressing row 0 and choosing the first menu item deletes it with no confirmation:
        // [6, 1] becomes [1].
        list(activity).findViewHolderForAdapterPosition(0).itemView.performLongClick();
        chooseItem(0);
        PageRequests.await(() -> ids(90).equals(List.of(1)));
    }

    private static List<Integer> ids(int listId) {
        try {
            List<Integer> ids = new ArrayList<>();
            // A fresh store is loaded for every check, so the result is what was stored, not the
            // screen's own list; the checked exception is wrapped because the await conditions
            // cannot throw one.
            for (Action action : load(new ActionListFile(listId, null, 2)).actions) ids.add(action.getId());
            return ids;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static List<Integer> buttons(int listId) {
        try {
            List<Integer> ids = new ArrayList<>();
            // Only each button's first action is compared; a cleared button is expected to report
            // id 0.
            for (SoftButtonAction button : load(new SoftButtonActionListFile(listId, null, 2)).actions) ids.add(button.firstAction.getId());
            return ids;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void theSoftButtonEditorReplacesATapActionMovesAndClearsAButtonSavingEach() throws Exception {
        SoftButtonActionListFile seed = new SoftButtonActionListFile(91, null, 2);
        // Seeds list 91 with three buttons whose first actions are 1, 6 and 26 and whose other
        // five actions are empty SimpleActions.
        for (int id : new int[]{1, 6, 26}) seed.actions.add(new SoftButtonAction(new SimpleAction(id, null), new SimpleAction(), new SimpleAction(), new SimpleAction(), new SimpleAction(), new SimpleAction()));
        // The seed is saved before the editor opens, so the editor loads these three buttons.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> seed.save(context(), cont));
        SoftButtonActionListActivity activity = Robolectric.buildActivity(SoftButtonActionListActivity.class,
                new Intent(context(), SoftButtonActionListActivity.class).putExtra(SoftButtonActionListActivity.EXTRA_LIST_ID, 91)).setup().get();
        // Tapping row 0 and picking 40 replaces its tap action: [1, 6, 26] becomes [40, 6, 26].
        list(activity).findViewHolderForAdapterPosition(0).itemView.performClick();
        pick(activity, 40);
        PageRequests.await(() -> buttons(91).equals(List.of(40, 6, 26)));
        SoftButtonActionListFragment fragment = (SoftButtonActionListFragment) activity.getSupportFragmentManager().getFragments().get(0);
        RecyclerView view = list(activity);
        // Calls the drag callback directly, as a drag of row 1 onto row 2 would: [40, 6, 26]
        // becomes [40, 26, 6].
        fragment.new TouchHelperCallback().onMove(view, view.findViewHolderForAdapterPosition(1), view.findViewHolderForAdapterPosition(2));
        PageRequests.await(() -> buttons(91).equals(List.of(40, 26, 6)));
        list(activity).findViewHolderForAdapterPosition(0).itemView.performLongClick();
        // The first menu item clears the button but keeps its row, so row 0 now reports id 0.
        chooseItem(0);
        PageRequests.await(() -> buttons(91).equals(List.of(0, 26, 6)));
        // Delete asks first; OK removes it
        list(activity).findViewHolderForAdapterPosition(2).itemView.performLongClick();
        chooseItem(1);
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Row 2 held 6, so confirming leaves [0, 26].
        PageRequests.await(() -> buttons(91).equals(List.of(0, 26)));
    }

    @Test
    public void theLongTapEditorAddsAPickedAction() throws Exception {
        LongTapButtonActionListActivity activity = Robolectric.buildActivity(LongTapButtonActionListActivity.class,
                new Intent(context(), LongTapButtonActionListActivity.class).putExtra(LongTapButtonActionListActivity.EXTRA_LIST_ID, 92)).setup().get();
        activity.findViewById(R.id.add).performClick();
        pick(activity, 6);
        // The long-tap list 92 must hold exactly one entry, whose action id is 6.
        PageRequests.await(() -> {
            try {
                LongTapButtonActionList stored = load(new LongTapButtonActionList(92, null, 2));
                return stored.actions.size() == 1 && stored.actions.get(0).action.getId() == 6;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    @Test
    public void actionSettingsPickAndTestTheActionOpenSpeedDialAndKeepTheSearchBoxFlags() throws Exception {
        // The argument 93 names the action file that Select writes to.
        Intent intent = new Intent(context(), ActionSettingsActivity.class).putExtra("ActionSettingsFragment.arg.ACTION_ID", 93);
        ActionSettingsActivity activity = Robolectric.buildActivity(ActionSettingsActivity.class, intent).setup().get();
        activity.findViewById(R.id.select).performClick();
        // Picking 40 must be saved to ActionFile 93 before the Test button is checked.
        pick(activity, 40);
        PageRequests.await(() -> {
            try {
                return load(new ActionFile(93, null, 2)).action.getId() == 40;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        // Test starts the main screen with the chosen action in the ActionHandler.extra.ACTION
        // extra, so that it runs there.
        activity.findViewById(R.id.test).performClick();
        Intent test = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), test.getComponent().getClassName());
        assertEquals(40, ((Action) test.getParcelableExtra("ActionHandler.extra.ACTION")).getId());

        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) activity.getSupportFragmentManager().getFragments().get(0);
        fragment.findPreference("speed_dial").performClick();
        assertEquals(SpeedDialActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        fragment.findPreference("search_box").performClick();
        AlertDialog dialog = latestDialog();
        ((CheckBox) dialog.findViewById(R.id.checkBox2)).setChecked(true);
        // Only the second box is ticked before OK, so the stored flags are expected off for the
        // first and on for the second.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AdBlockSettings.searchBoxAction.isFirstChecked());
        assertTrue(AdBlockSettings.searchBoxAction.isSecondChecked());
    }

    @Test
    public void gestureSettingsStoreTheFingersTickedDirectionsAndPickedActionAndTheSwipeRunsIt() throws Exception {
        GestureSettingsActivity activity = Robolectric.buildActivity(GestureSettingsActivity.class).setup().get();
        // Turns gestures on, then Add asks for the finger count; choosing item 0 is expected to
        // store one finger.
        activity.findViewById(R.id.enabled).performClick();
        activity.findViewById(R.id.add).performClick();
        chooseItem(0);
        AlertDialog directions = latestDialog();
        ListView rows = directions.findViewById(R.id.list_view);
        // Ticking rows 1 and 2 of the directions list is expected to store the directions value 2
        // | 4, that is 6.
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        rows.performItemClick(rows.getChildAt(2), 2, 2);
        // OK on the directions dialog starts the picker for the gesture's action.
        directions.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A picker result that is not OK leaves the gesture without an action; OK with no action shows invalid data
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        // After a cancelled pick nothing is saved, though the list still has the row that is
        // long-pressed below.
        assertEquals(0, MultiFingerGestureItem.Companion.load(context()).size());
        list(activity).findViewHolderForAdapterPosition(0).itemView.performLongClick();
        chooseItem(0);
        // RESULT_OK without an action extra is rejected with the invalid data toast.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        assertEquals(context().getString(R.string.invalid_data), ShadowToast.getTextOfLatestToast());
        list(activity).findViewHolderForAdapterPosition(0).itemView.performLongClick();
        chooseItem(0);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra(SelectActionActivity.EXTRA_ACTION, new SimpleAction(6, null)));
        // Only the third answer, with a SimpleAction of id 6, saves the gesture.
        List<MultiFingerGestureItem> stored = MultiFingerGestureItem.Companion.load(context());
        assertEquals(1, stored.size());
        assertEquals(1, stored.get(0).fingers);
        assertEquals(new GestureDirections(2 | 4), stored.get(0).directions);

        // On the main screen, a one-finger swipe up and right runs it: the home page
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://example.com/"))).setup().get();
        WebViewTab tab = browser.tabManager.getCurrentTab();
        WebView page = ((FindInPageWebHolder) tab.webView).webView;
        long t = SystemClock.uptimeMillis();
        // Down at (100, 600), a move to (200, 500) and up at (400, 300) make x rise and y fall by
        // 300 overall; screen y grows downward, so every step goes up and to the right.
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 600, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 200, 500, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 400, 300, 0));
        assertEquals(AdBlockSettings.browserPrefs.getHomePage(), shadowOf(page).getLastLoadedUrl());
    }
}
