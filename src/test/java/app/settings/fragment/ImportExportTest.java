/*
 * Covers the import and export screen through its preference rows and a fake document picker.
 * Setup waits for the bookmark store's load at start, takes the repository from Koin, registers an
 * activity that answers open-document and create-document requests for any type, and builds the
 * screen. The click helper returns the intent a row starts. The pick helper answers that intent
 * with a cache file and returns the toast the task ends with, which is how each task reports
 * success or failure. Imports of speed dial and settings end by finishing the screen and starting
 * RestartActivity, which awaitRestart waits for; the other tests compare what was written with
 * what is read back.
 */
package app.settings.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;

import androidx.preference.PreferenceManager;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import app.adblock.intercept.PageRequests;
import app.bookmark.walk.BookmarkItem;
import app.ui.thumb.AdBlockSettings;
import bookmark.repository.BookmarkRepository;
import jp.prideto.yuzubrowser.bookmark.BookmarkTest;
import jp.prideto.yuzubrowser.bookmark.model.BookmarkFolder;
import jp.prideto.yuzubrowser.bookmark.model.BookmarkSite;
import jp.prideto.yuzubrowser.common.ui.activity.RestartActivity;
import jp.prideto.yuzubrowser.settings.ui.activity.ImportExportActivity;
import jp.prideto.yuzubrowser.speeddial.repository.SpeedDialDatabase;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The import and export screen: its rows' pickers, and each kind's file written and read back. */
@RunWith(RobolectricTestRunner.class)
public class ImportExportTest {
    /**
     * The component registered as the document picker; removing it later leaves no activity to
     * answer.
     */
    private static final ComponentName PICKER = new ComponentName("org.example.files", "org.example.files.Picker");
    private final Application app = RuntimeEnvironment.getApplication();
    private BookmarkRepository repository;
    private ImportExportActivity activity;
    private ImportExportFragment fragment;

    @Before
    public void open() throws Exception {
        BookmarkTest.awaitTheStartsLoad(app);
        repository = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(BookmarkRepository.class), null, null);
        // the system's document picker
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(PICKER);
        IntentFilter filter = new IntentFilter(Intent.ACTION_OPEN_DOCUMENT);
        filter.addAction(Intent.ACTION_CREATE_DOCUMENT);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addCategory(Intent.CATEGORY_OPENABLE);
        filter.addDataType("*/*");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(PICKER, filter);
        activity = Robolectric.buildActivity(ImportExportActivity.class).setup().get();
        fragment = (ImportExportFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    /** Clicks the row and returns the intent that it started the picker with. */
    private Intent click(String key) {
        fragment.findPreference(key).performClick();
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    /** Clicks the row, answers its picker with the file and returns the toast that tells how the task went. */
    private String pick(String key, File file) throws Exception {
        // Clears earlier toasts so the wait below only sees the one from this task.
        ShadowToast.reset();
        shadowOf(activity).receiveResult(click(key), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        PageRequests.await(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private File file(String name) {
        // Nothing is created here; exports create their file, and names that are never written
        // serve the refusal checks.
        return new File(app.getCacheDir(), name);
    }

    /** Waits for the screen to close its task and start RestartActivity. */
    private void awaitRestart() throws Exception {
        PageRequests.await(() -> {
            // Each poll moves the main looper clock on by 100 ms, so delayed work such as
            // finishing the screen gets to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return activity.isFinishing();
        });
        Intent started;
        do {
            started = shadowOf(activity).getNextStartedActivity();
        } while (started != null && !RestartActivity.class.getName().equals(started.getComponent().getClassName()));
        assertNotNull(started);
    }

    /** Three bookmarks in two folders, a title and a URL with characters that HTML escapes. */
    private void threeBookmarks() {
        BookmarkFolder news = new BookmarkFolder(1, "News", -1);
        news.add(new BookmarkSite(2, "Example", "http://example.com/", 1));
        BookmarkFolder tools = new BookmarkFolder(3, "Tools", 1);
        // The & and < in the title and the & in the URL test escaping: the HTML export must write
        // them as entities, and the import must turn them back.
        tools.add(new BookmarkSite(4, "Tom & Jerry <3", "http://example.org/?a=1&b=2", 3));
        news.add(tools);
        repository.getRoot().add(news);
        // The last argument matches the id of the containing folder, and -1 is used for items
        // placed at the root.
        repository.getRoot().add(new BookmarkSite(5, "Docs", "http://example.net/", -1));
    }

    /**
     * Renders a folder as nested brackets; for example, items A and a folder B holding C give "[A,
     * B [C]]". The separator is added only once something follows the opening bracket.
     */
    private static String describe(BookmarkFolder folder) {
        StringBuilder out = new StringBuilder("[");
        for (BookmarkItem item : folder) {
            out.append(out.length() > 1 ? ", " : "").append(item.getTitle());
            if (item instanceof BookmarkFolder) out.append(' ').append(describe((BookmarkFolder) item));
        }
        return out.append(']').toString();
    }

    private static SupportSQLiteDatabase speedDial() {
        SpeedDialDatabase db = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(SpeedDialDatabase.class), null, null);
        // The writable database behind the store, so the tests can insert and delete rows with
        // plain SQL.
        return db.getOpenHelper().getWritableDatabase();
    }

    private static String speedDialTitles() {
        StringBuilder out = new StringBuilder();
        // Ordered by rank so the string follows the saved order; ranks 0 and 1 give
        // "Example;Docs;".
        try (Cursor c = speedDial().query("SELECT title FROM speed_dial ORDER BY rank")) {
            while (c.moveToNext()) out.append(c.getString(0)).append(';');
        }
        return out.toString();
    }

    @Test
    public void theRowsAskThePickerWithTheirKindsTypesAndDatedNames() throws Exception {
        Intent open = click("import_bookmarks");
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, open.getAction());
        // The bookmark import offers three types in EXTRA_MIME_TYPES instead of one.
        assertArrayEquals(new String[]{"text/json", "application/json", "application/octet-stream"}, open.getStringArrayExtra(Intent.EXTRA_MIME_TYPES));
        assertEquals("text/html", click("import_html_bookmarks").getType());
        Intent create = click("backup_settings");
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.getAction());
        assertEquals("application/octet-stream", create.getType());
        // The suggested name is digits grouped four, two, two and six, joined by dashes, then the
        // .berrybackup extension; the HTML export puts bookmarks_ before the same stamp.
        assertTrue(create.getStringExtra(Intent.EXTRA_TITLE).matches("\\d{4}-\\d\\d-\\d\\d-\\d{6}\\.berrybackup"));
        assertTrue(click("export_html_bookmarks").getStringExtra(Intent.EXTRA_TITLE).matches("bookmarks_\\d{4}-\\d\\d-\\d\\d-\\d{6}\\.html"));

        // the screen's all-file-types switch loosens the types
        fragment.findPreference("allow_all_file_types").performClick();
        assertEquals("*/*", click("import_html_bookmarks").getType());
        assertNull(click("import_speed_dial").getStringArrayExtra(Intent.EXTRA_MIME_TYPES));
        assertEquals("*/*", click("export_speed_dial").getType());

        // with no picker, the toast and nothing started
        shadowOf(app.getPackageManager()).removeActivity(PICKER);
        // With the picker removed nothing resolves, so the row must start no activity and show the
        // toast instead.
        fragment.findPreference("restore_settings").performClick();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals("No app can open this", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bookmarksGoOutAndComeBackAsJson() throws Exception {
        threeBookmarks();
        File file = file("bookmarks.json");
        assertEquals("Succeeded", pick("export_bookmarks", file));
        // The JSON export keeps the title's characters as they are, not escaped.
        assertTrue(new String(Files.readAllBytes(file.toPath()), "UTF-8").contains("Tom & Jerry <3"));

        // Clearing and saving empties the stored bookmarks, so the import must bring everything
        // back rather than find it still there.
        repository.getRoot().items.clear();
        BookmarkTest.run((scope, c) -> repository.save(c));
        assertEquals("Succeeded", pick("import_bookmarks", file));
        // The import restores the same nesting and order the bookmarks had before the export.
        assertEquals("[News [Example, Tools [Tom & Jerry <3]], Docs]", describe(repository.getRoot()));
    }

    @Test
    public void bookmarksGoOutAsHtmlAndComeBackInAFolderOfTheFilesName() throws Exception {
        threeBookmarks();
        File file = file("bookmarks.html");
        assertEquals("Succeeded", pick("export_html_bookmarks", file));
        // In the HTML, & and < appear as &amp; and &lt;, both in the link and in its text.
        assertTrue(new String(Files.readAllBytes(file.toPath()), "UTF-8").contains("<DT><A HREF=\"http://example.org/?a=1&amp;b=2\">Tom &amp; Jerry &lt;3</A>"));

        repository.getRoot().items.clear();
        assertEquals("Succeeded", pick("import_html_bookmarks", file));
        // An HTML import puts everything inside a new folder named after the file, here
        // bookmarks.html.
        assertEquals("[bookmarks.html [News [Example, Tools [Tom & Jerry <3]], Docs]]", describe(repository.getRoot()));
        assertEquals("Tom & Jerry <3", repository.findSiteByUrl("http://example.org/?a=1&b=2").title);
        // kept in the store's file
        PageRequests.await(() -> {
            try {
                return new String(Files.readAllBytes(new File(app.getDir("bookmark", 0), "bookmark.json").toPath()), "UTF-8").contains("bookmarks.html");
            } catch (Exception e) {
                return false;
            }
        });
    }

    @Test
    public void speedDialGoesOutAndComesBackThenTheAppRestarts() throws Exception {
        // Ranks 0 and 1 fix the order that is checked after the import.
        speedDial().execSQL("INSERT INTO speed_dial (url, title, created_at, updated_at, rank) VALUES (?, ?, 0, 0, ?)", new Object[]{"http://example.com/", "Example", 0});
        speedDial().execSQL("INSERT INTO speed_dial (url, title, created_at, updated_at, rank) VALUES (?, ?, 0, 0, ?)", new Object[]{"http://example.net/", "Docs", 1});
        File file = file("dials.berrydial");
        assertEquals("Succeeded", pick("export_speed_dial", file));

        speedDial().execSQL("DELETE FROM speed_dial");
        SharedPreferences noBackup = app.getSharedPreferences("prefs_no_backup", 0);
        // A nonzero value; it must read 0 after the import, which shows the import reset it.
        noBackup.edit().putLong("speed_dial_last_updated", 5L).commit();
        assertEquals("Succeeded", pick("import_speed_dial", file));
        // The import's toast comes before the restart, so the table is only checked once the
        // screen has finished and restarted.
        awaitRestart();
        assertEquals("Example;Docs;", speedDialTitles());
        assertEquals(0L, noBackup.getLong("speed_dial_last_updated", -1L));
    }

    @Test
    public void settingsAreBackedUpAndRestoredThenTheAppRestarts() throws Exception {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        Set<String> set = new HashSet<>(Arrays.asList("a", "b"));
        // A boolean, an int and a string set cover the kinds of value the backup must keep.
        prefs.edit().putBoolean("send_referer", false).putInt("speed_dial_column", 4).putStringSet("set", set).commit();
        File file = file("settings.berrybackup");
        assertEquals("Succeeded", pick("backup_settings", file));

        // Clearing the preferences and adding extra shows that a restore replaces them all: extra
        // must be gone afterwards, not merged.
        prefs.edit().clear().putString("extra", "x").commit();
        // With the preferences cleared, send_referer reads as enabled, so the change to disabled
        // below can only come from the restore.
        assertTrue(AdBlockSettings.sendReferer.isEnabled());
        assertEquals("Succeeded", pick("restore_settings", file));
        awaitRestart();
        assertFalse(AdBlockSettings.sendReferer.isEnabled());
        assertEquals(4, prefs.getInt("speed_dial_column", 0));
        assertEquals(set, prefs.getStringSet("set", null));
        assertFalse(prefs.contains("extra"));
    }

    @Test
    public void filesOfAnotherNameOrUnreadableAreRefused() throws Exception {
        // Each name carries an extension this task rejects, so each is refused with Invalid file;
        // the export row is refused the same way.
        assertEquals("Invalid file", pick("import_speed_dial", file("dials.txt")));
        assertEquals("Invalid file", pick("restore_settings", file("settings.zip")));
        assertEquals("Invalid file", pick("export_bookmarks", file("bookmarks.txt")));

        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("speed_dial_column", 4).commit();
        File broken = file("broken.berrybackup");
        Files.write(broken.toPath(), "not a backup".getBytes("UTF-8"));
        // A .berrybackup that does not parse ends in the general error, leaves the preferences as
        // they were, and does not finish the screen.
        assertEquals("An unexpected error occurred", pick("restore_settings", broken));
        assertEquals(4, PreferenceManager.getDefaultSharedPreferences(app).getInt("speed_dial_column", 0));
        assertFalse(activity.isFinishing());
    }
}
