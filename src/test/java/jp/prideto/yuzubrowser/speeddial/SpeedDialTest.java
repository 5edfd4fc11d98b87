/*
 * Drives the speed-dial screens under Robolectric: each test gets a fresh MockWebServer and
 * SpeedDialActivity, and the server is shut down afterwards. Entries are made through the list's
 * buttons, which start SpeedDialEditActivity; editor() pops that started intent off the shadow's
 * queue and builds the editor from it, so every start is taken by one call. The bookmark,
 * application and history picks are started for a result and run as separate activities. Their
 * result is handed back with receiveResult, after which the list starts the editor already filled
 * in. rows() reads the speed_dial table directly, so assertions check titles and ranks as they are
 * stored.
 */
package jp.prideto.yuzubrowser.speeddial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import app.adblock.intercept.PageRequests;
import app.browser.core.history.store.HistoryQueriesKt;
import app.ui.widget.list.AppListAdapter;
import bookmark.repository.BookmarkRepository;
import jp.prideto.yuzubrowser.bookmark.BookmarkTest;
import jp.prideto.yuzubrowser.bookmark.model.BookmarkSite;
import jp.prideto.yuzubrowser.bookmark.ui.BookmarkActivity;
import jp.prideto.yuzubrowser.speeddial.repository.SpeedDialDatabase;
import jp.prideto.yuzubrowser.history.repository.HistoryDatabase;
import jp.prideto.yuzubrowser.speeddial.ui.activity.AppListActivity;
import jp.prideto.yuzubrowser.speeddial.ui.activity.HistoryListActivity;
import jp.prideto.yuzubrowser.speeddial.ui.activity.SpeedDialActivity;
import jp.prideto.yuzubrowser.speeddial.ui.activity.SpeedDialEditActivity;
import kotlin.jvm.JvmClassMappingKt;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import speeddial.data.model.SpeedDial;

/** The speed-dial list, its editor (favicon, picked image, save) and the bookmark, application and history picks. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpeedDialTest {
    /**
     * Started in start() and shut down in stop(); JUnit builds a new test instance per test, so
     * every test gets its own server with no queued responses or dispatcher.
     */
    private final MockWebServer server = new MockWebServer();
    private SpeedDialActivity activity;

    @Before
    public void start() throws Exception {
        server.start();
        // setup() carries the activity through create, start and resume, so its views can be found
        // and clicked at once.
        activity = Robolectric.buildActivity(SpeedDialActivity.class).setup().get();
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /**
     * Joins the given SQL column list of every speed_dial row, in rank order, as values separated
     * by spaces with a semicolon after each row: with columns "title, rank" and two rows it gives
     * "Local 1;Example 2;", and an empty table gives an empty string. The columns text goes
     * straight into the query, and the database comes from Koin's global container.
     */
    private static String rows(String columns) {
        SpeedDialDatabase db = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(SpeedDialDatabase.class), null, null);
        StringBuilder out = new StringBuilder();
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query("SELECT " + columns + " FROM speed_dial ORDER BY rank")) {
            while (c.moveToNext()) {
                for (int i = 0; i < c.getColumnCount(); i++) {
                    out.append(c.getString(i)).append(i + 1 < c.getColumnCount() ? " " : ";");
                }
            }
        }
        return out.toString();
    }

    /**
     * Idles the main looper so posted adapter updates are applied, then measures and lays the list
     * out at 720 by 1280; without a layout no view holders are bound and
     * findViewHolderForAdapterPosition returns null.
     */
    private RecyclerView list() {
        RecyclerView view = activity.findViewById(R.id.recyclerView);
        shadowOf(Looper.getMainLooper()).idle();
        view.measure(0, 0);
        view.layout(0, 0, 720, 1280);
        return view;
    }

    /** The editor that the last start of the list screen opened. */
    private SpeedDialEditActivity editor(Activity from) {
        // Pops the next intent the activity started; with none it is null and the getComponent
        // call throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(SpeedDialEditActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SpeedDialEditActivity.class, intent).setup().get();
    }

    private static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    /**
     * Searches the view tree depth first for a TextView whose whole text equals the given string;
     * a partial match does not count.
     */
    private static boolean find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (find(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Adds one entry through the direct-input button: fills title and URL in the editor it starts,
     * optionally fetches the favicon, saves, and returns once the editor is finishing.
     */
    private void add(String title, String url, boolean favicon) throws Exception {
        activity.findViewById(R.id.fabDirectInput).performClick();
        SpeedDialEditActivity edit = editor(activity);
        edit.getBinding().getTitle().setText(title);
        edit.getBinding().getUrl().setText(url);
        if (favicon) {
            edit.findViewById(R.id.favicon).performClick();
            // Waits for the fetched icon to land in iconData before saving.
            PageRequests.await(() -> edit.speedDial.iconData != null);
        }
        edit.findViewById(R.id.save).performClick();
        PageRequests.await(edit::isFinishing);
    }

    /**
     * A blank, fully transparent square of the given side; PNG is lossless, so the quality
     * argument of 100 has no effect.
     */
    private static byte[] png(int size) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    @Test
    public void entriesAreAddedReorderedAndDeleted() throws Exception {
        // (the queue dispatcher answers /favicon.ico with 404 itself)
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Answers every request, whatever its path, with a 400-pixel PNG, so the favicon
                // fetch below gets an image.
                return new MockResponse().setBody(new Buffer().write(png(400)));
            }
        });
        add("Local", server.url("/page").toString(), true);
        // takeRequest blocks until the server has recorded a request; the first one here is the
        // favicon fetch.
        assertEquals("/favicon.ico", server.takeRequest().getPath());
        add("Example", "https://example.test/", false);
        // Here the two adds are stored with ranks 1 and 2; the wait also covers the list's adapter
        // catching up with the table.
        PageRequests.await(() -> rows("title, rank").equals("Local 1;Example 2;") && list().getAdapter().getItemCount() == 2);
        // The adapter is iterated for its first entry, Local; its icon, served 400 pixels wide, is
        // expected back 200 pixels wide.
        Bitmap icon = ((SpeedDial) ((Iterable<?>) list().getAdapter()).iterator().next()).getIconBitmap();
        assertEquals(200, icon.getWidth());

        // sort mode: drag the second entry to the top; the ranks are renumbered from 0
        assertTrue(shadowOf(activity).clickMenuItem(R.id.sort));
        RecyclerView view = list();
        // The sort mode's ItemTouchHelper is read as item decoration 0 and its private callback is
        // taken by reflection, so onMove can be called as a drag would call it.
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ((ItemTouchHelper.Callback) callback.get(view.getItemDecorationAt(0)))
                .onMove(view, view.findViewHolderForAdapterPosition(1), view.findViewHolderForAdapterPosition(0));
        PageRequests.await(() -> rows("title, rank").equals("Example 0;Local 1;"));

        // a long press out of sort mode asks, then deletes
        assertTrue(shadowOf(activity).clickMenuItem(R.id.sort));
        // After the move position 0 is Example, so Example is the entry deleted here and only
        // Local remains.
        list().findViewHolderForAdapterPosition(0).itemView.performLongClick();
        // Idling lets the confirmation dialog show before it is fetched as the latest dialog.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        PageRequests.await(() -> rows("title").equals("Local;") && list().getAdapter().getItemCount() == 1);

        // a tap opens the entry in the editor
        list().findViewHolderForAdapterPosition(0).itemView.performClick();
        // Local is now the only row, so it is what the tap at position 0 opens.
        assertEquals("Local", editor(activity).getBinding().getTitle().getText().toString());
    }

    @Test
    public void aMissingFaviconAndAnUnreadableImageShowTheirErrors() throws Exception {
        activity.findViewById(R.id.fabDirectInput).performClick();
        SpeedDialEditActivity edit = editor(activity);
        edit.getBinding().getUrl().setText(server.url("/").toString());
        // Nothing is enqueued and no dispatcher is set, so the fetch against the server fails; the
        // editor is expected to show "Not found" and leave iconData null.
        edit.findViewById(R.id.thumbnail).performClick();
        PageRequests.await(() -> shows(edit, "Not found"));
        assertNull(edit.speedDial.iconData);

        // the icon picks an image: an unreadable one, then a picture
        File text = File.createTempFile("image", ".txt");
        // A text file that cannot be decoded as an image, and a 50-pixel PNG, both read later
        // through file URIs.
        Files.write(text.toPath(), "no image".getBytes("UTF-8"));
        File picture = File.createTempFile("image", ".png");
        Files.write(picture.toPath(), png(50));
        edit.getBinding().getIcon().performClick();
        // Each icon click starts a picker for a result; receiveResult then answers that same
        // request with RESULT_OK and the file's URI.
        ShadowActivity.IntentForResult picker = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        shadowOf(edit).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(text)));
        PageRequests.await(() -> shows(edit, "An unexpected error occurred"));
        edit.getBinding().getIcon().performClick();
        picker = shadowOf(edit).getNextStartedActivityForResult();
        shadowOf(edit).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        PageRequests.await(() -> edit.speedDial.iconData != null);
        // The 50-pixel picture keeps its width, unlike the 400-pixel favicon of the first test,
        // which came back 200 wide.
        assertEquals(50, edit.speedDial.getIconBitmap().getWidth());
    }

    @Test
    public void theBookmarkScreenAnswersTheBookmarkPick() throws Exception {
        BookmarkRepository bookmarks = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(BookmarkRepository.class), null, null);
        BookmarkTest.awaitTheStartsLoad(RuntimeEnvironment.getApplication());
        bookmarks.getRoot().add(new BookmarkSite(2, "Example", "https://example.test/", -1));

        activity.findViewById(R.id.fabBookmark).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        // The pick intent must resolve through the package manager to BookmarkActivity; the screen
        // is then run with a copy of it, while pick.intent itself names the request answered in
        // receiveResult.
        assertEquals(BookmarkActivity.class.getName(),
                activity.getPackageManager().resolveActivity(pick.intent, 0).activityInfo.name);
        BookmarkActivity bookmarkScreen = Robolectric.buildActivity(BookmarkActivity.class, new Intent(pick.intent)).setup().get();
        // This id comes from the app module's R, not the R of this test's package.
        RecyclerView rows = bookmarkScreen.findViewById(jp.prideto.yuzubrowser.R.id.recyclerView);
        // Laying out binds the row views so position 0 can be clicked.
        rows.measure(0, 0);
        rows.layout(0, 0, 720, 1280);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(bookmarkScreen.isFinishing());

        // The bookmark screen's result code and data go back to the speed-dial screen, which then
        // starts the editor filled from them.
        shadowOf(activity).receiveResult(pick.intent, shadowOf(bookmarkScreen).getResultCode(), shadowOf(bookmarkScreen).getResultIntent());
        SpeedDialEditActivity edit = editor(activity);
        assertEquals("Example", edit.getBinding().getTitle().getText().toString());
        assertEquals("https://example.test/", edit.getBinding().getUrl().getText().toString());
        assertNotNull(edit.speedDial);
    }

    @Test
    public void theApplicationListAnswersTheApplicationPickInLabelOrder() throws Exception {
        ComponentName notes = new ComponentName("org.example.notes", "org.example.notes.Main");
        // addActivityIfNotPresent returns the activity's info, whose label is set to Notes; the
        // MAIN and LAUNCHER filter below lets launcher queries find it.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(notes).nonLocalizedLabel = "Notes";
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(notes, launcher);

        activity.findViewById(R.id.fabApp).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AppListActivity.class.getName(),
                activity.getPackageManager().resolveActivity(pick.intent, 0).activityInfo.name);
        AppListActivity apps = Robolectric.buildActivity(AppListActivity.class, new Intent(pick.intent)).setup().get();
        // The list has no id, so it is taken as the first child of the content view.
        RecyclerView rows = (RecyclerView) ((ViewGroup) apps.findViewById(android.R.id.content)).getChildAt(0);
        rows.measure(0, 0);
        rows.layout(0, 0, 720, 1280);
        AppListAdapter adapter = (AppListAdapter) rows.getAdapter();
        // Each label must not sort after the next by String.compareTo, which orders by UTF-16 code
        // unit and so puts upper case before lower case; a list of zero or one item passes.
        for (int i = 1; i < adapter.size(); i++) {
            assertTrue(adapter.get(i - 1).label.compareTo(adapter.get(i).label) <= 0);
        }
        // Looks up the Notes row by label; if it is missing, findFirst().get() throws
        // NoSuchElementException.
        rows.findViewHolderForAdapterPosition(adapter.indexOf(adapter.stream().filter(it -> it.label.equals("Notes")).findFirst().get())).itemView.performClick();
        assertTrue(apps.isFinishing());

        shadowOf(activity).receiveResult(pick.intent, shadowOf(apps).getResultCode(), shadowOf(apps).getResultIntent());
        SpeedDialEditActivity edit = editor(activity);
        assertEquals("Notes", edit.getBinding().getTitle().getText().toString());
        // The URL field holds an intent: URI; parsing it back must give the registered component.
        Intent opens = Intent.parseUri(edit.getBinding().getUrl().getText().toString(), Intent.URI_INTENT_SCHEME);
        assertEquals(notes, opens.getComponent());
    }

    @Test
    public void theHistoryListAnswersTheHistoryPick() throws Exception {
        HistoryDatabase history = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(HistoryDatabase.class), null, null);
        // visit is a suspend function, so it runs under runBlocking on the IO dispatcher, the
        // lambda taking the continuation c and handing it on.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlinx.coroutines.Dispatchers.getIO(),
                (scope, c) -> HistoryQueriesKt.visit(history.historyDao(), "https://visited.test/", "Visited", c));

        activity.findViewById(R.id.fabHistory).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(HistoryListActivity.class.getName(),
                activity.getPackageManager().resolveActivity(pick.intent, 0).activityInfo.name);
        HistoryListActivity historyScreen = Robolectric.buildActivity(HistoryListActivity.class, new Intent(pick.intent)).setup().get();
        ListView rows = (ListView) ((ViewGroup) historyScreen.findViewById(android.R.id.content)).getChildAt(0);
        // The click waits until the list has an adapter.
        PageRequests.await(() -> rows.getAdapter() != null);
        // performItemClick needs no view: position 0 with id 0 goes to the list's item click
        // listener.
        rows.performItemClick(null, 0, 0);
        assertTrue(historyScreen.isFinishing());

        shadowOf(activity).receiveResult(pick.intent, shadowOf(historyScreen).getResultCode(), shadowOf(historyScreen).getResultIntent());
        SpeedDialEditActivity edit = editor(activity);
        assertEquals("Visited", edit.getBinding().getTitle().getText().toString());
        assertEquals("https://visited.test/", edit.getBinding().getUrl().getText().toString());
    }
}
