/*
 * Drives the ad-block settings screen under Robolectric while a browser screen stays open on a
 * page, and checks every pattern change in two places: the block_pattern table and whether the
 * browser's WebViewClient now blocks a URL. The helpers flush the main looper to show dialogs,
 * type into them, count table rows, lay out the list so its first row exists, and feed a file back
 * through the document picker. The single test runs its steps in a fixed order, because each step
 * relies on the rows the previous one left.
 */
package adblock.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;

import java.io.File;
import java.nio.file.Files;

import adblock.R;
import app.adblock.intercept.PageRequests;
import jp.prideto.yuzubrowser.adblock.repository.BlockPatternDatabase;
import jp.prideto.yuzubrowser.browser.BrowserActivity;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The block-pattern and allow-pattern screens, with the main screen open beside them to see each change take effect. */
@RunWith(RobolectricTestRunner.class)
public class PatternListFragmentTest {
    /**
     * Set at the start of the test; firstRow, importFile and toast all read it, so they must not
     * run before that.
     */
    private AdBlockActivity activity;

    /**
     * Idling first lets a dialog that a click queued on the main looper be shown; without it the
     * latest dialog would still be the previous one, or null.
     */
    private static AlertDialog latestDialog() {
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Expects the latest dialog to hold the pattern_input field; any other dialog gives a null
     * view and the call throws.
     */
    private static void enter(String text) {
        AlertDialog dialog = latestDialog();
        ((EditText) dialog.findViewById(R.id.pattern_input)).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Uses the database instance held in the Koin container, which is the one the fragment writes
     * to. The argument is placed after WHERE as SQL, so rows("1") counts every row.
     */
    private static int rows(String where) {
        RoomDatabase db = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(BlockPatternDatabase.class), null, null);
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM block_pattern WHERE " + where)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /**
     * Robolectric does not lay out fragment views by itself, so the RecyclerView has no bound
     * holders until it is measured and laid out (here at 720 by 1280). Without this, the holder
     * lookup for position 0 returns null. Each call lays the list out again and so reflects its
     * current rows.
     */
    private View firstRow() {
        View root = activity.getSupportFragmentManager().findFragmentById(R.id.container).requireView();
        root.measure(0, 0);
        root.layout(0, 0, 720, 1280);
        return ((RecyclerView) root.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView;
    }

    /**
     * Resets toasts so a later toast check can see only this import's result. It also checks that
     * the import item opened ACTION_OPEN_DOCUMENT, then answers with the temp file's URI as a
     * successful pick.
     */
    private void importFile(String text) throws Exception {
        File file = File.createTempFile("patterns", ".txt");
        Files.write(file.toPath(), text.getBytes("UTF-8"));
        ShadowToast.reset();
        assertTrue(shadowOf(activity).clickMenuItem(R.id.import_rules));
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /**
     * Polls until the latest toast equals the string with the given resource id.
     */
    private void toast(int text) throws Exception {
        PageRequests.await(() -> activity.getString(text).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void patternsAreAddedEditedToggledDeletedAndImported() throws Exception {
        // The browser is opened first, on page.test, so PageRequests has a current tab whose
        // client can be handed requests.
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("https://page.test/"))).setup().get();
        activity = Robolectric.buildActivity(AdBlockActivity.class).setup().get();
        PageRequests page = new PageRequests(browser);
        // With no patterns stored yet, ads.test is not intercepted; a null response means WebView
        // would load it as usual.
        assertNull(page.load("https://ads.test/", true));

        // block patterns: add, edit, toggle off, delete
        assertTrue(shadowOf(activity).clickMenuItem(Menu.FIRST + 1));
        // Idles so the switch to the block list is committed before the add item is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(activity).clickMenuItem(R.id.add));
        enter("||ads.test^");
        // Waits for both the stored row and its effect in the browser, since saving and reloading
        // the rules finish asynchronously.
        PageRequests.await(() -> rows("pattern = '||ads.test^' AND is_enabled = 1") == 1 && page.load("https://ads.test/", true) != null);

        // Tapping a row opens the same input dialog to edit it. Once ads.test is no longer listed,
        // its request passes again.
        firstRow().performClick();
        enter("||other.test^");
        PageRequests.await(() -> rows("pattern = '||other.test^'") == 1 && page.load("https://ads.test/", true) == null);

        // The only row's checkbox turns its is_enabled column to 0.
        firstRow().findViewById(R.id.checkBox).performClick();
        PageRequests.await(() -> rows("is_enabled = 0") == 1);

        // A long tap asks for confirmation first; only the positive button deletes the row.
        firstRow().performLongClick();
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        PageRequests.await(() -> rows("1") == 0);

        // import two block patterns
        importFile("! my list\n||page.test^\n\n||two.test^\n");
        // The comment line and the blank line are skipped, so exactly two enabled rows result.
        PageRequests.await(() -> rows("is_enabled = 1") == 2);
        toast(R.string.succeeded);
        // ||page.test^ now blocks the browser's own page.
        PageRequests.await(() -> page.load("https://page.test/", true) != null);

        // allow patterns: import three, then an invalid file
        assertTrue(shadowOf(activity).clickMenuItem(Menu.FIRST + 2));
        // Lets the switch to the allow list take effect before importing into it.
        shadowOf(Looper.getMainLooper()).idle();
        importFile("page.test\nthree.test\nfour.test\n");
        toast(R.string.succeeded);
        // An allow pattern for page.test lets the page through again, despite the block pattern.
        PageRequests.await(() -> page.load("https://page.test/", true) == null);
        // a long tap deletes the first, after the confirmation
        RecyclerView allowed = activity.findViewById(R.id.recyclerView);
        // Waits until all three rows are in the adapter before laying out the first one.
        PageRequests.await(() -> allowed.getAdapter().getItemCount() == 3);
        firstRow().performLongClick();
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Blocking of page.test comes back, which shows the deleted first row was page.test's
        // allowance.
        PageRequests.await(() -> page.load("https://page.test/", true) != null);
        // An empty file is rejected with the invalid_file toast.
        importFile("");
        toast(R.string.invalid_file);
    }
}
