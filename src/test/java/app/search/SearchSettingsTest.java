/*
 * Tests the search engine settings screen by checking the list as saved after each action. Setup
 * builds the activity, idles the main looper and takes the fragment at android.R.id.content. The
 * row helper lays a RecyclerView out and returns one of its holders, while latestDialog and ok
 * idle the looper around showing and confirming dialogs. One test adds an engine with a colour
 * chosen from the picker and then edits it by tapping its row. The other deletes down to the last
 * engine, checks that this one is kept, and restores the defaults.
 */
package app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.history.db.SearchEngineList;
import app.search.settings.SearchSettingsFragment;
import app.ui.thumb.AdBlockSettings;
import jp.prideto.yuzubrowser.search.model.SearchEngine;
import jp.prideto.yuzubrowser.settings.ui.activity.SearchSettingsActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/** The search engines screen: add with a colour from the picker, edit, delete while more than one is left, restore the defaults. */
@RunWith(RobolectricTestRunner.class)
public class SearchSettingsTest {
    private SearchSettingsActivity activity;
    private SearchSettingsFragment fragment;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(SearchSettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        fragment = (SearchSettingsFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /**
     * Idles first so pending adapter updates are applied, then lays out in a 720 by 1280 box;
     * findViewHolderForAdapterPosition gives null for a row that has not been laid out.
     */
    private RecyclerView.ViewHolder row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static AlertDialog latestDialog() {
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void ok(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The engines as saved, the way the next opening of the settings reads them. */
    private static SearchEngineList saved() {
        return SearchEngineList.loadDefault();
    }

    /** The engines once a delete's save, which runs on Dispatchers.IO, has left {@code size} of them. */
    private static SearchEngineList savedAfterDelete(int size) throws InterruptedException {
        // Polls for up to 5 seconds, every 20 ms, because the save may still be running when the
        // list is read.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            try {
                SearchEngineList list = saved();
                // Returns the list once it has the expected size, or whatever it holds at the
                // deadline, so the caller's size assert reports the mismatch.
                if (list.size() == size || System.currentTimeMillis() > end) return list;
            } catch (RuntimeException halfWritten) {
                if (System.currentTimeMillis() > end) throw halfWritten;
            }
            Thread.sleep(20);
        }
    }

    @Test
    public void anEngineAddedWithAPickedColourIsSavedAndEditedOnATap() {
        // A fresh settings screen holds three default engines, so the added one lands at index 3.
        assertEquals(3, fragment.getSearchEngines().size());
        fragment.getBinding().floatingActionButton.performClick();
        AlertDialog editor = latestDialog();
        ((EditText) editor.findViewById(R.id.titleInput)).setText("Example");
        ((EditText) editor.findViewById(R.id.urlInput)).setText("https://example.com/?q=%s");
        editor.findViewById(R.id.iconColorButton).performClick();
        RecyclerView colors = latestDialog().findViewById(R.id.recycler_view);
        // Picks the swatch at position 2 of the colour dialog; the expected colour below is read
        // from the same index of search_engine_colors.
        row(colors, 2).itemView.performClick();
        ok(editor);

        int purple = activity.getResources().getIntArray(R.array.search_engine_colors)[2];
        // SearchEngine equality checks id 3, the title, the URL, the colour and the false flag
        // together.
        assertEquals(new SearchEngine(3, "Example", "https://example.com/?q=%s", purple, false), saved().get(3));

        // Tapping the new row opens the editor filled with its saved title; after the rename the
        // count is still 4, so an edit replaces the engine rather than adding one.
        row(fragment.getBinding().recyclerView, 3).itemView.performClick();
        AlertDialog edit = latestDialog();
        assertEquals("Example", ((EditText) edit.findViewById(R.id.titleInput)).getText().toString());
        ((EditText) edit.findViewById(R.id.titleInput)).setText("Renamed");
        ok(edit);
        assertEquals("Renamed", saved().get(3).title);
        assertEquals(4, saved().size());
    }

    @Test
    public void theLastEngineIsKeptAndTheDefaultsComeBack() throws InterruptedException {
        RecyclerView list = fragment.getBinding().recyclerView;
        for (int left = 3; left > 1; left--) {
            // Each long click on the first row opens a confirm dialog; after two rounds a single
            // engine is left.
            row(list, 0).itemView.performLongClick();
            ok(latestDialog());
            assertEquals(left - 1, savedAfterDelete(left - 1).size());
        }
        // Keeps the last dialog shown so the next long click can be proved to open no new one.
        AlertDialog last = latestDialog();
        row(list, 0).itemView.performLongClick();
        assertSame(last, latestDialog());
        // Every delete removed position 0, so the engine kept is the one that was third.
        assertEquals("Bing", saved().get(0).title);

        // Restoring the defaults must also reset the search URL preference held in
        // AdBlockSettings.searchPrefs.
        fragment.onOptionsItemSelected(new RoboMenuItem(R.id.restore_default));
        ok(latestDialog());
        assertEquals(3, saved().size());
        assertEquals("https://www.google.com/search?q=%s", AdBlockSettings.searchPrefs.getSearchUrl());
    }
}
