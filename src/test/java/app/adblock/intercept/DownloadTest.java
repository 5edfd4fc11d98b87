/*
 * Tests downloads that start from the browser's page. The page's download listener or the link
 * menu starts a download. The test then runs the started download service by hand, waits until
 * download.db shows a finished or failed row, and checks the file in a temporary download folder.
 * The mock server's dispatcher decides each answer from the path and method, so each test picks a
 * case by its URL alone. A final test checks the file-name rules directly.
 */
package app.adblock.intercept;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.ListView;

import android.app.AlertDialog;
import androidx.preference.PreferenceManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.mime.FileNameResolver;
import jp.prideto.yuzubrowser.browser.BrowserActivity;
import jp.prideto.yuzubrowser.download.repository.DownloadFileDatabase;
import jp.prideto.yuzubrowser.download.service.DownloadService;
import kotlin.jvm.JvmClassMappingKt;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Downloads from the main screen's pages into the download folder, kept in download.db. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    /**
     * Served as every GET body; its length is also given as Content-Length to HEAD probes and as
     * the size the page reports.
     */
    private static final byte[] BODY = "file's bytes".getBytes(StandardCharsets.UTF_8);

    @Rule
    public final TemporaryFolder temp = new TemporaryFolder();
    private final MockWebServer server = new MockWebServer();
    private Application application;
    private File folder;
    private WebView view;

    @Before
    public void start() throws Exception {
        // /report answers with a Content-Disposition name, /files/... with the URL's only, /missing/... 404,
        // /refused/... refuses the HEAD probe (405)
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/missing")) return new MockResponse().setResponseCode(404);
                // Only the probe to /refused is refused; a GET there is still served.
                if (request.getPath().startsWith("/refused") && request.getMethod().equals("HEAD")) return new MockResponse().setResponseCode(405);
                MockResponse response = new MockResponse().setHeader("Content-Type", "text/plain");
                if (request.getPath().startsWith("/report")) {
                    response.setHeader("Content-Disposition", "attachment; filename=\"report.txt\"");
                }
                // A HEAD answer carries the length but no body, and a GET gets the bytes.
                return request.getMethod().equals("HEAD") ? response.setHeader("Content-Length", BODY.length)
                        : response.setBody(new okio.Buffer().write(BODY));
            }
        });
        server.start();
        application = RuntimeEnvironment.getApplication();
        folder = temp.newFolder("Download");
        // The folder preference is written before the browser is built, so downloads started from
        // it go to this folder.
        setFolder(Uri.fromFile(folder));
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("http://page.test/"))).setup().get();
        // Only the tab's WebView is needed here, for its download listener and context menu.
        view = new PageRequests(activity).view;
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    private void setFolder(Uri uri) {
        // commit writes synchronously, so the next download reads the new folder.
        PreferenceManager.getDefaultSharedPreferences(application).edit().putString("download_folder", uri.toString()).commit();
    }

    /** Runs the download service from the intent that the program started, as the system would. */
    private void runService() throws Exception {
        // A one-element array lets the lambda keep the intent it found. getNextStartedService
        // removes what it returns, so polling stops once one is held.
        Intent[] started = new Intent[1];
        PageRequests.await(() -> started[0] != null || (started[0] = shadowOf(application).getNextStartedService()) != null);
        // Robolectric does not start services by itself; creating the service and delivering this
        // one start command (flags 0, start id 1) stands in for the system.
        Robolectric.buildService(DownloadService.class, started[0]).create().startCommand(0, 1);
    }

    /** The rows of download.db: name, state and size of each. */
    private static String rows() {
        // A finished row reads as "name 1 size;".
        return rows("SELECT name, state, size FROM download");
    }

    /**
     * Reads the first three columns of each row as string, int and long, joined by spaces, with
     * each row ending in ';'. An empty table gives "".
     */
    private static String rows(String query) {
        DownloadFileDatabase database = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(DownloadFileDatabase.class), null, null);
        StringBuilder out = new StringBuilder();
        try (Cursor c = database.getOpenHelper().getReadableDatabase().query(query)) {
            while (c.moveToNext()) out.append(c.getString(0)).append(' ').append(c.getInt(1)).append(' ').append(c.getLong(2)).append(';');
        }
        return out.toString();
    }

    @Test
    public void aDownloadThePageStartsIsProbedThenSavedUnderItsResolvedNameWithAFinishedRow() throws Exception {
        // the probe's answer wins over what the page gave
        shadowOf(view).getDownloadListener().onDownloadStart(server.url("/report?id=1").toString(), "Test agent",
                "attachment; filename=\"page.bin\"", "application/octet-stream", BODY.length);
        runService();

        // State 1 is a finished download; the name is the one from the HEAD answer, not page.bin.
        PageRequests.await(() -> rows().equals("report.txt 1 " + BODY.length + ";"));
        assertArrayEquals(BODY, Files.readAllBytes(new File(folder, "report.txt").toPath()));
        // one probe, whose answer reaches the service as given (no second probe), then the fetch
        RecordedRequest head = server.takeRequest();
        assertEquals("HEAD", head.getMethod());
        // Both the probe and the fetch carry the page's URL as Referer, and the probe carries the
        // page's user agent.
        assertEquals("http://page.test/", head.getHeader("Referer"));
        assertEquals("Test agent", head.getHeader("User-Agent"));
        RecordedRequest get = server.takeRequest();
        assertEquals("GET", get.getMethod());
        assertEquals("http://page.test/", get.getHeader("Referer"));
        // Exactly two requests prove the service did not probe again.
        assertEquals(2, server.getRequestCount());
    }

    @Test
    public void aDownloadWhoseProbeIsRefusedIsSavedUnderTheNameAndTypeThePageGave() throws Exception {
        shadowOf(view).getDownloadListener().onDownloadStart(server.url("/refused/invoice").toString(), "Test agent",
                "attachment; filename=\"invoice-7.pdf\"", "application/pdf", BODY.length);
        runService();

        // Joining name and mime_type in SQL lets the same three-column reader check both.
        PageRequests.await(() -> rows("SELECT name || ' ' || mime_type, state, size FROM download")
                .equals("invoice-7.pdf application/pdf 1 " + BODY.length + ";"));
        // With the probe refused, the page's own name and type are used, and the GET still saves
        // the file.
        assertArrayEquals(BODY, Files.readAllBytes(new File(folder, "invoice-7.pdf").toPath()));
    }

    @Test
    public void aLinkDownloadedFromThePagesMenuIsSavedUnderItsUrlName() throws Exception {
        // A link hit test makes the context menu a link menu, whose first item is Download.
        shadowOf(view).setHitTestResult(shadowOf(view).createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE,
                server.url("/files/notes.txt").toString()));
        view.showContextMenu();
        ListView menu = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("Download", menu.getAdapter().getItem(0).toString());
        menu.performItemClick(menu.getChildAt(0), 0, 0);
        runService();

        // With no Content-Disposition, the name is the last segment of the URL.
        PageRequests.await(() -> rows().equals("notes.txt 1 " + BODY.length + ";"));
        assertArrayEquals(BODY, Files.readAllBytes(new File(folder, "notes.txt").toPath()));
    }

    @Test
    public void aFileTheServerDoesNotHaveEndsAsAFailedRowWithNoFile() throws Exception {
        // No disposition, no type and a length of -1 stand for what a page gives when it knows
        // none of them.
        shadowOf(view).getDownloadListener().onDownloadStart(server.url("/missing/gone.bin").toString(), "Test agent", null, null, -1);
        runService();

        // A 404 leaves the row in state 2 with size -1, and no file is kept in the folder.
        PageRequests.await(() -> rows().equals("gone.bin 2 -1;"));
        assertEquals(0, folder.list().length);
    }

    @Test
    public void aFolderThatCannotBeWrittenGivesTheToastAndNoDownload() throws Exception {
        File plain = temp.newFile("plain");
        // A folder under a plain file cannot be created.
        setFolder(Uri.fromFile(new File(plain, "Download")));
        shadowOf(view).getDownloadListener().onDownloadStart(server.url("/report").toString(), "Test agent", null, null, -1);

        PageRequests.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(application.getString(app.download.R.string.download_failed_for_access), ShadowToast.getTextOfLatestToast());
        // The failure is reported before any service starts, and no folder or row is made.
        assertNull(shadowOf(application).getNextStartedService());
        assertFalse(new File(plain, "Download").exists());
        assertEquals("", rows());
    }

    @Test
    public void theNameComesFromContentDispositionThenTheUrlThenTheMimeType() {
        assertEquals("report.txt", FileNameResolver.INSTANCE.resolve("http://h.test/files/a.txt", "attachment; filename=\"report.txt\"", "text/plain"));
        assertEquals("a.txt", FileNameResolver.INSTANCE.resolve("http://h.test/files/a.txt", null, "text/plain"));
        // With no name in the URL path, the default base name takes the extension of text/plain.
        assertEquals("downloadfile.txt", FileNameResolver.INSTANCE.resolve("http://h.test/", null, "text/plain"));
        // a data URL's name comes from its type; a malformed one has none
        assertEquals("downloadfile.txt", WebDownloadManager.Companion.resolveFileName("data:text/plain;base64,aGk=", application));
        // "data:hello" declares no type, so no name is resolved.
        assertNull(WebDownloadManager.Companion.resolveFileName("data:hello", application));
    }
}
