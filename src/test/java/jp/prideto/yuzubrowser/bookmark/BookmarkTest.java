/*
 * Exercises the bookmark store and the bookmark screen under Robolectric. Before each test it
 * waits for the start's own load, then takes the shared BookmarkRepository from the global Koin
 * context and the bookmark.json file in the app's bookmark directory. Store tests call the
 * repository's suspend methods through run, which blocks on the IO dispatcher. Screen tests build
 * BookmarkActivity, take its first fragment, and drive rows, popup menus and AlertDialogs through
 * the small helpers below. A save can land after the action that caused it, so screen tests wait
 * on the file's text or on a freshly loaded repository before they check it.
 */
package jp.prideto.yuzubrowser.bookmark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.adblock.intercept.PageRequests;
import app.adblock.intercept.SetupManager;
import app.bookmark.R;
import app.bookmark.adapter.SimpleSiteViewHolder;
import app.bookmark.walk.BookmarkItem;
import app.ui.thumb.ThumbnailStore;
import bookmark.repository.BookmarkRepository;
import jp.prideto.yuzubrowser.bookmark.model.BookmarkFolder;
import jp.prideto.yuzubrowser.bookmark.model.BookmarkSite;
import jp.prideto.yuzubrowser.bookmark.ui.BookmarkActivity;
import jp.prideto.yuzubrowser.bookmark.ui.fragment.BookmarkFragment;
import jp.prideto.yuzubrowser.browser.BrowserActivity;
import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/** The bookmark store that the start loads, and the bookmark screen with its dialogs and search. */
@RunWith(RobolectricTestRunner.class)
public class BookmarkTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The store held in the global Koin context. setup2 loads into this same object and replaces
     * its root, as the first test shows.
     */
    private BookmarkRepository repository;
    /**
     * The store's JSON file. awaitSaved reads it, and the unreadable-store test writes it
     * directly.
     */
    private File file;
    /**
     * Set only by open, so only the screen tests may use these two fields.
     */
    private BookmarkActivity activity;
    private BookmarkFragment fragment;

    /**
     * Lets Java lambdas make Kotlin suspend calls. The block receives the scope and a continuation
     * to pass on, and runBlocking holds the test thread until the block returns. The result comes
     * back as a plain Object, so callers cast it, for example to List for searchSite. An interrupt
     * while blocking fails the test as an AssertionError.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object run(Function2<Object, Continuation, Object> block) {
        try {
            return BuildersKt.runBlocking(Dispatchers.getIO(), (Function2) block);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for setup2's load, which makes the bookmark folder first, then clears the root and finds no file yet. */
    public static void awaitTheStartsLoad(Application app) throws Exception {
        // The directory shows only that the load has begun. The 300 ms sleep gives it time to
        // clear the root, so items a test adds afterwards are not wiped.
        PageRequests.await(() -> new File(app.getDataDir(), "app_bookmark").isDirectory());
        Thread.sleep(300);
    }

    @Before
    public void waitForTheStart() throws Exception {
        awaitTheStartsLoad(app);
        // Koin lookup by Kotlin class, with no qualifier and no parameters.
        repository = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(BookmarkRepository.class), null, null);
        // getDir("bookmark", 0) names the private directory "app_bookmark" under the data
        // directory, the same one the start's wait looks for.
        file = new File(app.getDir("bookmark", 0), "bookmark.json");
    }

    /**
     * A separate repository read from the file, so checks see what was actually saved rather than
     * the shared instance's memory.
     */
    private BookmarkRepository reloaded() {
        BookmarkRepository fresh = new BookmarkRepository(app);
        run((scope, c) -> fresh.load(c));
        return fresh;
    }

    /**
     * setup() runs create, start and resume, so the fragment already exists when it is taken as
     * the first one in the manager.
     */
    private void open() {
        activity = Robolectric.buildActivity(BookmarkActivity.class).setup().get();
        fragment = (BookmarkFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    /**
     * Idles the main looper so posted adapter updates run. It then measures the RecyclerView and
     * lays it out in a 720×1280 box, so view holders get bound. Every row lookup goes through
     * here, so each one sees current data.
     */
    private RecyclerView list() {
        RecyclerView view = fragment.binding.recyclerView;
        shadowOf(Looper.getMainLooper()).idle();
        view.measure(0, 0);
        view.layout(0, 0, 720, 1280);
        return view;
    }

    /**
     * The row's view as bound at this adapter position after a fresh layout.
     */
    private View row(int position) {
        return list().findViewHolderForAdapterPosition(position).itemView;
    }

    private String title(int position) {
        return ((TextView) row(position).findViewById(R.id.titleTextView)).getText().toString();
    }

    /**
     * Idles first so that a dialog shown from posted work already exists. The cast expects the
     * androidx AlertDialog.
     */
    private static AlertDialog latestDialog() {
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** The text fields of the latest dialog, in order. */
    private static List<EditText> fields() {
        List<EditText> fields = new ArrayList<>();
        // Searches the whole window's view tree, not only the dialog's content.
        collect(latestDialog().getWindow().getDecorView(), fields);
        return fields;
    }

    /**
     * Depth-first walk, so fields come back in layout order. The children of an EditText are not
     * searched.
     */
    private static void collect(View view, List<EditText> fields) {
        if (view instanceof EditText) {
            fields.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), fields);
            }
        }
    }

    /** Fills the latest dialog's text fields and presses OK. */
    private static void enter(String... texts) {
        List<EditText> fields = fields();
        // texts[i] goes to the i-th field in layout order. Any extra fields keep their text.
        for (int i = 0; i < texts.length; i++) {
            fields.get(i).setText(texts[i]);
        }
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Runs entry [entry] of the row's menu (open, edit, move, delete). */
    private void menu(int position, int entry) {
        // Opens the row's overflow popup, then takes its click listener from the shadow and calls
        // it with the menu item at index entry.
        row(position).findViewById(R.id.overflowButton).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(entry));
    }

    private void awaitSaved(String text) throws Exception {
        // A title counts as saved once it appears anywhere in the file's UTF-8 text. A failed read
        // counts as not yet saved.
        PageRequests.await(() -> {
            try {
                return file.exists() && new String(Files.readAllBytes(file.toPath()), "UTF-8").contains(text);
            } catch (Exception e) {
                return false;
            }
        });
    }

    @Test
    public void theStoreSavesLoadsFindsMovesAndDeletes() throws Exception {
        // Folder id 1 holds site id 2, whose parent id is 1. The root also gets bookmarklet id 3,
        // whose parent id is -1, the root's id.
        BookmarkFolder folder = new BookmarkFolder(1, "News");
        BookmarkSite site = new BookmarkSite(2, "Example", "http://example.com", 1);
        folder.add(site);
        repository.getRoot().add(folder);
        repository.getRoot().add(new BookmarkSite(3, "Script", "javascript:alert(1)", -1));
        // Saved before setup2 runs, so setup2 has a file to read.
        run((scope, c) -> repository.save(c));

        // the start's setup2 loads the saved tree into the store
        BookmarkFolder before = repository.getRoot();
        run((scope, c) -> new SetupManager(app).setup2(c));
        BookmarkRepository loaded = repository;
        // Identity check: the load replaces the root object rather than refilling the old one.
        assertTrue(loaded.getRoot() != before);
        BookmarkFolder news = (BookmarkFolder) loaded.getRoot().items.get(0);
        assertEquals("News", news.title);
        assertEquals(Integer.valueOf(1), news.items.get(0).getParentId());
        // Parent ids come from the tree: -1 for a folder in the root, and the folder's id 1 for
        // its site.
        assertEquals(Integer.valueOf(-1), news.getParentId());
        assertSame(news.items.get(0), loaded.findItemById(2));
        // Id -1 finds the root itself, and a null id finds nothing.
        assertSame(loaded.getRoot(), loaded.findItemById(-1));
        assertNull(loaded.findItemById(null));
        assertSame(news.items.get(0), loaded.findSiteByUrl("HTTP://EXAMPLE.COM/"));
        assertNull(loaded.findSiteByUrl("http://example.com/page"));

        // search: the whole tree with a limit, or one folder
        List<?> found = (List<?>) run((scope, c) -> loaded.searchSite("EXAMPLE", 5, c));
        // The search ignores case, and a limit of 5 leaves room for the single match.
        assertEquals(1, found.size());
        // A limit of 0 returns nothing, even though "e" appears in several titles.
        assertEquals(0, ((List<?>) run((scope, c) -> loaded.searchSite("e", 0, c))).size());
        // A folder search looks only inside news, so the root's Script is not found.
        assertEquals(0, ((List<?>) run((scope, c) -> loaded.searchFolder(news, "script", c))).size());

        // move out of the folder, then delete from the root; an unknown id deletes nothing
        BookmarkItem moved = news.items.get(0);
        // move reparents the site to the root and gives it parent id -1.
        loaded.move(moved, loaded.getRoot());
        assertTrue(news.items.isEmpty());
        assertEquals(Integer.valueOf(-1), moved.getParentId());
        // detach unlinks the item and sets its parent id to null. A second detach returns false,
        // since the item is no longer in any folder.
        assertTrue(loaded.detach(moved));
        assertNull(moved.getParentId());
        assertFalse(loaded.detach(moved));
        // Script, id 3, is deleted once. The second call finds no such id and returns false, which
        // leaves only the empty News folder.
        assertTrue(loaded.deleteById(3));
        assertFalse(loaded.deleteById(3));
        assertEquals(1, loaded.getRoot().items.size());
    }

    @Test
    public void anUnreadableStoreLoadsAsAnEmptyRoot() throws Exception {
        // An item in memory, to show that the load replaces the whole root.
        repository.getRoot().add(new BookmarkFolder(1, "News"));
        // The only item is a site carrying nothing but an id. After the load the root is empty, so
        // the folder added above is gone as well.
        Files.write(file.toPath(), "{\"id\":-1,\"title\":null,\"items\":[{\"type\":\"BookmarkSite\",\"id\":2}]}".getBytes("UTF-8"));
        run((scope, c) -> repository.load(c));
        assertTrue(repository.getRoot().items.isEmpty());

        // Text that is not JSON at all also loads as an empty root.
        Files.write(file.toPath(), "not json".getBytes("UTF-8"));
        BookmarkRepository unreadable = reloaded();
        assertTrue(unreadable.getRoot().items.isEmpty());
        // a save after it keeps the stored file
        unreadable.getRoot().add(new BookmarkFolder(1, "News"));
        run((scope, c) -> unreadable.save(c));
        // The added folder never reaches the disk: the file still reads "not json".
        assertEquals("not json", Files.readString(file.toPath()));
        assertTrue(file.delete());
        // With no file at all, a load also gives an empty root.
        assertTrue(reloaded().getRoot().items.isEmpty());
    }

    @Test
    public void aNewUserAddsEditsMovesReordersSearchesAndDeletes() throws Exception {
        open();
        // The start's load left the root empty, so the list has no rows.
        assertEquals(0, list().getAdapter().getItemCount());

        // add a folder, go into it, add two sites
        assertTrue(shadowOf(activity).clickMenuItem(Menu.FIRST));
        enter("News");
        awaitSaved("News");
        // Tapping a folder row opens that folder and sets the activity title to its name.
        row(0).performClick();
        assertEquals("News", activity.getTitle().toString());
        assertTrue(shadowOf(activity).clickMenuItem(Menu.FIRST + 1));
        enter("Example", "http://example.com");
        assertTrue(shadowOf(activity).clickMenuItem(Menu.FIRST + 1));
        enter("Script", "javascript:alert(1)");
        awaitSaved("javascript:alert(1)");
        // A javascript: URL is shown as "Bookmarklet" rather than as an address. New sites are
        // added after the existing ones, so Script is row 1.
        assertEquals("Bookmarklet", ((TextView) row(1).findViewById(R.id.urlTextView)).getText().toString());
        assertEquals("http://example.com", ((TextView) row(0).findViewById(R.id.urlTextView)).getText().toString());

        // rename one, move one out to the root, reorder in the root
        menu(0, 1);
        enter("Example site", "http://example.com");
        awaitSaved("Example site");
        // Entry 2 moves the row. Picking item 0 of the dialog's list sends Script to the root,
        // leaving News with one row.
        menu(1, 2);
        latestDialog().getListView().performItemClick(null, 0, 0);
        assertEquals(1, list().getAdapter().getItemCount());
        // Back leaves the folder for the root, where News is row 0 and Script is row 1.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("Script", title(1));
        assertTrue(shadowOf(activity).clickMenuItem(Menu.FIRST + 3));
        // The drag is driven by hand. onMove moves row 1 onto row 0, and clearView ends the drag;
        // the test then waits for the stored order to change.
        BookmarkFragment.TouchHelperCallback drag = new BookmarkFragment.TouchHelperCallback(fragment);
        RecyclerView view = list();
        drag.onMove(view, view.findViewHolderForAdapterPosition(1), view.findViewHolderForAdapterPosition(0));
        drag.clearView(view, view.findViewHolderForAdapterPosition(0));
        // Waits until the stored root holds two items with the site Script first.
        PageRequests.await(() -> {
            List<BookmarkItem> items = reloaded().getRoot().items;
            return items.size() == 2 && items.get(0) instanceof BookmarkSite;
        });
        assertEquals("Script", title(0));

        // search the root for a title word and for a word that no bookmark holds
        assertTrue(shadowOf(activity).clickMenuItem(Menu.FIRST + 2));
        // "site" matches only "Example site", which lies inside News, yet it is found from the
        // root.
        enter("site");
        PageRequests.await(() -> list().getAdapter().getItemCount() == 1 && title(0).equals("Example site"));
        assertTrue(shadowOf(activity).clickMenuItem(Menu.FIRST + 2));
        enter("nothing");
        PageRequests.await(() -> list().getAdapter().getItemCount() == 0);
        // Back ends the search, and the root's two rows return.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(2, list().getAdapter().getItemCount());

        // delete the script after the confirmation; the store keeps what is left
        menu(0, 3);
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(1, list().getAdapter().getItemCount());
        PageRequests.await(() -> {
            List<BookmarkItem> items = reloaded().getRoot().items;
            return items.size() == 1 && ((BookmarkSite) ((BookmarkFolder) items.get(0)).items.get(0)).title.equals("Example site");
        });

        // a site's tap opens its URL in the main screen
        row(0).performClick();
        row(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://example.com", next.getDataString());
    }

    @Test
    public void rowsFollowTheSettingsTheFaviconsAndTheMarks() throws Exception {
        // The test expects font size 2 to give a 20 sp title. With the address hidden and the icon
        // action on, rows use SimpleSiteViewHolder.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putInt("font_size", 2).putBoolean("bookmark_show_address", false)
                .putBoolean("bookmark_icon_action_enabled", true).commit();
        ThumbnailStore thumbnails = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(ThumbnailStore.class), null, null);
        Bitmap favicon = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        // Only example.com gets a favicon. The await below checks that this row's icon is
        // untinted, while the other site's icon is tinted.
        run((scope, c) -> thumbnails.store("http://example.com", favicon, true, c));
        repository.getRoot().add(new BookmarkSite(2, "Example", "http://example.com", -1));
        repository.getRoot().add(new BookmarkSite(3, "Other", "http://other.test", -1));
        open();

        assertTrue(list().findViewHolderForAdapterPosition(0) instanceof SimpleSiteViewHolder);
        // Text size in pixels divided by scaledDensity gives sp, compared with 20 within 0.01.
        assertEquals(20f, ((TextView) row(0).findViewById(R.id.titleTextView)).getTextSize() / app.getResources().getDisplayMetrics().scaledDensity, 0.01);
        ImageButton icon = row(0).findViewById(R.id.icon);
        PageRequests.await(() -> icon.getImageTintList() == null && ((ImageButton) row(1).findViewById(R.id.icon)).getImageTintList() != null);

        // the icon action (1: edit) opens the edit dialog
        icon.performClick();
        assertEquals("Example", fields().get(0).getText().toString());
        latestDialog().dismiss();

        // a long tap marks a row, a tap then takes the mark off
        row(1).performLongClick();
        assertTrue(row(1).isActivated());
        row(1).performClick();
        assertFalse(row(1).isActivated());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
