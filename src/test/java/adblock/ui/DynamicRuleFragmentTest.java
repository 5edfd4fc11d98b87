/*
 * Adds, edits, deletes and imports dynamic host rules through AdBlockActivity, checking after each
 * step the adapter, the rows in the database and whether the browser stops a request to ads.test.
 * Helpers fill the rule dialog, count table rows with raw SQL and feed a text file through the
 * import picker.
 */
package adblock.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.nio.file.Files;

import adblock.R;
import adblock.ui.fragment.DynamicRuleFragment;
import app.adblock.intercept.PageRequests;
import jp.prideto.yuzubrowser.adblock.repository.DynamicRuleDatabase;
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

/** The dynamic host rules screen, with the main screen open beside it to see each change take effect. */
@RunWith(RobolectricTestRunner.class)
public class DynamicRuleFragmentTest {
    /**
     * Kept in a field because importFile needs it.
     */
    private AdBlockActivity activity;


    private static AlertDialog latestDialog() {
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * action is the spinner index: in this test 0 blocks and 2 allows, and the same number later
     * appears in the action column.
     */
    private static void fill(AlertDialog dialog, String source, String destination, int action) {
        ((TextInputLayout) dialog.findViewById(R.id.source_input_layout)).getEditText().setText(source);
        ((TextInputLayout) dialog.findViewById(R.id.destination_input_layout)).getEditText().setText(destination);
        ((Spinner) dialog.findViewById(R.id.action_spinner)).setSelection(action);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static int rows(String where) {
        DynamicRuleDatabase db = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(DynamicRuleDatabase.class), null, null);
        // where is appended verbatim, so "1" counts every row and "action = 2" counts only the
        // allow rules; try-with-resources closes the cursor.
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM dynamic_host_rule WHERE " + where)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    private void importFile(String text) throws Exception {
        // A real temp file, so the picker's result can carry a file URI that the import opens.
        File file = File.createTempFile("rules", ".txt");
        Files.write(file.toPath(), text.getBytes("UTF-8"));
        // Cleared first so the toast awaited afterwards can only come from this import.
        ShadowToast.reset();
        assertTrue(shadowOf(activity).clickMenuItem(R.id.import_rules));
        // The import must start an ACTION_OPEN_DOCUMENT picker, whose result is then delivered as
        // if the file had been chosen.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    @Test
    public void rulesAreAddedEditedDeletedAndImported() throws Exception {
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("https://page.test/"))).setup().get();
        activity = Robolectric.buildActivity(AdBlockActivity.class).setup().get();
        PageRequests page = new PageRequests(browser);
        page.load("https://page.test/", true);
        // Menu.FIRST + 3 switches the container to DynamicRuleFragment, and idling lets that
        // transaction run before the lookup.
        assertTrue(shadowOf(activity).clickMenuItem(Menu.FIRST + 3));
        shadowOf(Looper.getMainLooper()).idle();
        DynamicRuleFragment fragment = (DynamicRuleFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);

        // add: an empty source is refused, then * -> ads.test, block
        assertTrue(shadowOf(activity).clickMenuItem(R.id.add));
        fill(latestDialog(), "", "ads.test", 0);
        assertTrue(shadowOf(activity).clickMenuItem(R.id.add));
        fill(latestDialog(), "*", "ads.test", 0);
        // A non-zero id shows the rule was stored, not only listed.
        PageRequests.await(() -> fragment.adapter.size() == 1 && fragment.adapter.get(0).id != 0);
        assertEquals("ads.test", fragment.adapter.get(0).destination);
        // Waits until load returns non-null, meaning the new rule stops the request.
        PageRequests.await(() -> page.load("https://ads.test/", true) != null);

        // edit to allow: the page loads
        RecyclerView list = (RecyclerView) fragment.requireView();
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        // A tap opens the rule's dialog for editing.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        fill(latestDialog(), "*", "ads.test", 2);
        // Waits for the stored action 2 and for load to return null, meaning the request is no
        // longer stopped.
        PageRequests.await(() -> rows("action = 2") == 1 && page.load("https://ads.test/", true) == null);

        // delete, after the confirmation
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        PageRequests.await(() -> rows("1") == 0 && fragment.adapter.isEmpty());

        // import two rules, then an invalid file
        importFile("* one.test block\n* two.test allow\n");
        // Both lines of the file become rows and appear in the list.
        PageRequests.await(() -> rows("1") == 2 && fragment.adapter.size() == 2);
        PageRequests.await(() -> activity.getString(R.string.succeeded).equals(ShadowToast.getTextOfLatestToast()));
        // Three words, but "rule" names no action, so no line yields a rule and the file is
        // reported invalid.
        importFile("not a rule\n");
        PageRequests.await(() -> activity.getString(R.string.invalid_file).equals(ShadowToast.getTextOfLatestToast()));
        // The invalid file added nothing.
        assertEquals(2, rows("1"));
    }
}
