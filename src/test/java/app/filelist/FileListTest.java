/*
 * Exercises the file list screen on a temporary folder that starts with one file, b.txt. The rows
 * helper forces a layout of the RecyclerView and reads each row's title, so every check sees the
 * list as it is currently drawn. The other helpers open a menu item, answer the latest name
 * dialog, long-click a row and choose from its menu, or answer the document pick. The first test
 * creates a folder, copies a picked file in, renames a file and deletes it, each time waiting for
 * the list to refresh. The second checks that each failing step shows the error toast and leaves
 * the list as it was.
 */
package app.filelist;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.adblock.intercept.PageRequests;
import com.google.android.material.textfield.TextInputLayout;
import jp.prideto.yuzubrowser.R;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The file screen on a folder: list, new folder, copy in, rename, delete, each refreshing the list. */
@RunWith(RobolectricTestRunner.class)
public class FileListTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    private File folder;
    private FileListActivity activity;

    @Before
    public void open() throws Exception {
        // Each test gets a fresh folder from the TemporaryFolder rule, so files made by one test
        // never show in another.
        folder = temp.newFolder("shown");
        Files.write(new File(folder, "b.txt").toPath(), "text".getBytes(StandardCharsets.UTF_8));
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra(FileListActivity.EXTRA_PATH, folder.getPath());
        activity = Robolectric.buildActivity(FileListActivity.class, intent).setup().get();
    }

    /** The rows' names, in order, once the list has been laid out again. */
    private List<String> rows() {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The views are not laid out on their own here; measuring and laying out in a 1000 by 2000
        // box makes the RecyclerView bind its children, so getChildCount reflects the current
        // rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        return names;
    }

    /** Types the name into the latest dialog and presses OK. */
    private void answerName(String name) {
        // Works on whichever dialog was shown last, so it must be called right after the step that
        // opened a name dialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextInputLayout) dialog.findViewById(R.id.input_layout)).getEditText().setText(name);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    private void longClickAndChoose(String name, int item) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Lays the list out first so that the children scanned below exist.
        rows();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every row whose title matches is long-clicked; names within one folder are unique,
            // so at most one row is.
            if (((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString().equals(name)) {
                list.getChildAt(i).performLongClick();
            }
        }
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // item is a position in the long-click menu; the tests use 0 to rename and 1 to delete.
        items.performItemClick(items.getAdapter().getView(item, null, items), item, item);
    }

    private void pick(Uri uri) {
        // The menu item at Menu.FIRST + 1 must start an ACTION_OPEN_DOCUMENT pick, which is
        // checked before the result is handed back.
        shadowOf(activity).clickMenuItem(Menu.FIRST + 1);
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, started.getAction());
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent().setData(uri));
    }

    @Test
    public void folderCopyRenameAndDeleteRefreshTheList() throws Exception {
        assertEquals(List.of("b.txt"), rows());

        shadowOf(activity).clickMenuItem(Menu.FIRST);
        answerName("docs");
        // Folders are listed before files, so docs comes first even though it sorts after b.txt.
        PageRequests.await(() -> rows().equals(List.of("docs", "b.txt")));

        // A picked file without a display name is offered as "new file"
        File source = temp.newFile("source.bin");
        Files.write(source.toPath(), new byte[] {4, 5, 6});
        pick(Uri.fromFile(source));
        AlertDialog named = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText input = ((TextInputLayout) named.findViewById(R.id.input_layout)).getEditText();
        // A file URI gives no display name, so the dialog prefills new file; the prefill may
        // arrive later, which is why this waits.
        PageRequests.await(() -> input.getText().toString().equals("new file"));
        answerName("copy.bin");
        PageRequests.await(() -> rows().contains("copy.bin"));
        assertEquals(activity.getString(R.string.succeeded), ShadowToast.getTextOfLatestToast());
        // The copy is checked by its bytes as well as its name, so a row without the right content
        // would fail.
        assertArrayEquals(new byte[] {4, 5, 6}, Files.readAllBytes(new File(folder, "copy.bin").toPath()));

        longClickAndChoose("b.txt", 0);
        answerName("c.txt");
        // After the rename the order is docs, c.txt, copy.bin: folders first, then files by name.
        PageRequests.await(() -> rows().equals(List.of("docs", "c.txt", "copy.bin")));

        longClickAndChoose("c.txt", 1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        PageRequests.await(() -> rows().equals(List.of("docs", "copy.bin")));
        assertFalse(new File(folder, "c.txt").exists());
    }

    /** A folder that is there already and a file that cannot be read end in the code's error toast. */
    @Test
    public void failuresShowTheErrorToast() throws Exception {
        String error = activity.getString(R.string.unexpected_error_occurred);
        // Makes docs exist beforehand so that creating it in the next step collides.
        assertTrue(new File(folder, "docs").mkdir());
        shadowOf(activity).clickMenuItem(Menu.FIRST);
        answerName("docs");
        PageRequests.await(() -> error.equals(ShadowToast.getTextOfLatestToast()));

        // Clears the recorded toasts so the next wait cannot pass on the toast left by the
        // previous step.
        ShadowToast.reset();
        // Renaming b.txt to the name of the existing folder must fail too.
        longClickAndChoose("b.txt", 0);
        answerName("docs");
        PageRequests.await(() -> error.equals(ShadowToast.getTextOfLatestToast()));

        ShadowToast.reset();
        // missing.bin is never written, so the copy cannot read its source, and no copy.bin may be
        // left behind.
        pick(Uri.fromFile(new File(folder, "missing.bin")));
        answerName("copy.bin");
        PageRequests.await(() -> error.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(new File(folder, "copy.bin").exists());
        // The list still shows only the folder made beforehand and the untouched b.txt, in
        // folder-first order.
        assertEquals(List.of("docs", "b.txt"), rows());
    }
}
