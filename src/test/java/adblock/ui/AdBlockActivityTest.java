/*
 * Walks one filter list through subscribing, disabling, updating, editing its URL and deleting it
 * on AdBlockActivity, checking after each step both the list row and whether the browser's
 * interceptor stops a request to ads.test. Every asynchronous step is awaited with
 * PageRequests.await, and dialogs are found by idling the main looper and taking the latest one.
 */
package adblock.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;


import adblock.R;
import adblock.ui.fragment.AdBlockEntityListFragment;
import app.adblock.intercept.PageRequests;
import app.adblock.model.AdBlockEntity;
import app.adblock.repository.AdBlockEntityManager;
import app.adblock.repository.AdBlockEntityManagerJobsKt;
import jp.prideto.yuzubrowser.browser.BrowserActivity;
import kotlin.jvm.JvmClassMappingKt;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import unnamed.ActionLongClickListener;

/** The filter list screen, with the main screen open beside it to see each change take effect. */
@RunWith(RobolectricTestRunner.class)
public class AdBlockActivityTest {
    /**
     * Serves the list downloads in the order they are requested, and is shut down after the test.
     */
    private final MockWebServer server = new MockWebServer();


    private static AlertDialog latestDialog() {
        // Idling first runs the posted work that shows a dialog, so the latest dialog is the one
        // just opened.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void listsAreSubscribedToggledUpdatedAndDeleted() throws Exception {
        // First response: the subscribed list, one rule under a "! Title:" header that becomes the
        // row's title.
        server.enqueue(new MockResponse().setBody("! Title: Test list\n||ads.test^\n"));
        // Second response: what the manual update fetches from the same URL, now with two rules.
        server.enqueue(new MockResponse().setBody("! Title: Test list 2\n||ads.test^\n||more.test^\n"));
        // Third response: the list behind the edited URL.
        server.enqueue(new MockResponse().setBody("! Title: Other list\n||other.test^\n"));
        server.start();
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("https://page.test/"))).setup().get();
        // the screen's first load (it refreshes the lists) ends before a list is added
        PageRequests.await(() -> browser.interceptor.ruleSetsById.containsKey(-1));
        AdBlockActivity activity = Robolectric.buildActivity(AdBlockActivity.class).setup().get();
        AdBlockEntityListFragment fragment = (AdBlockEntityListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        PageRequests page = new PageRequests(browser);
        page.load("https://page.test/", true);

        // subscribe by URL
        assertTrue(shadowOf(activity).clickMenuItem(R.id.add));
        AlertDialog subscribe = latestDialog();
        ((EditText) subscribe.findViewById(R.id.url)).setText(server.url("/list.txt").toString());
        subscribe.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RecyclerView list = (RecyclerView) fragment.requireView();
        // Waits for the download to finish and the row to show the parsed title; ruleSize 1 counts
        // the single rule line.
        PageRequests.await(() -> fragment.adapter.size() == 1 && "Test list".equals(fragment.adapter.get(0).title));
        assertEquals(Integer.valueOf(1), fragment.adapter.get(0).ruleSize);
        // A non-null result means the interceptor stopped the request, so this waits for the new
        // list to take effect.
        PageRequests.await(() -> page.load("https://ads.test/", true) != null);

        // turn it off: the page loads
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkBox).performClick();
        PageRequests.await(() -> page.load("https://ads.test/", true) == null);

        // update now, from the options
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ListView options = latestDialog().getListView();
        // Option 2 of the row's menu is the update.
        options.performItemClick(options.getChildAt(2), 2, 2);
        PageRequests.await(() -> fragment.adapter.size() == 1 && "Test list 2".equals(fragment.adapter.get(0).title));
        AdBlockEntity entity = fragment.adapter.get(0);
        // Two rules now, from the second response.
        assertEquals(Integer.valueOf(2), entity.ruleSize);

        // edit its URL: saved and downloaded again
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        options = latestDialog().getListView();
        // Option 0 of the row's menu is the edit.
        options.performItemClick(options.getChildAt(0), 0, 0);
        AlertDialog edit = latestDialog();
        ((EditText) edit.findViewById(R.id.url)).setText(server.url("/other.txt").toString());
        edit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Both the title from the third response and the saved URL must change.
        PageRequests.await(() -> "Other list".equals(fragment.adapter.get(0).title) && fragment.adapter.get(0).url.endsWith("/other.txt"));

        // a long tap on a row that has no position yet is left to the view
        AlertDialog shown = latestDialog();
        // A holder straight from createViewHolder was never bound, so the listener returns false
        // and opens no dialog.
        assertFalse(new ActionLongClickListener(3, fragment.adapter, fragment.adapter.createViewHolder(list, 0), entity).onLongClick(list));
        // The same object as before, so no new dialog was shown.
        assertTrue(shown == latestDialog());

        // delete from a long tap's options, after the confirmation: row and file go
        assertTrue(list.findViewHolderForAdapterPosition(0).itemView.performLongClick());
        options = latestDialog().getListView();
        // Option 1 is delete; the dialog that follows asks for confirmation.
        options.performItemClick(options.getChildAt(1), 1, 1);
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The entity manager from Koin gives the directory where each list's rules are stored as
        // id.txt.
        AdBlockEntityManager manager = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(AdBlockEntityManager.class), null, null);
        PageRequests.await(() -> fragment.adapter.isEmpty() && !AdBlockEntityManagerJobsKt.getFilterDir(manager).toPath().resolve(entity.id + ".txt").toFile().exists());
    }
}
