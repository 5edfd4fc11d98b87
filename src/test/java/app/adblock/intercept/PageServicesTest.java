/*
 * Drives a real BrowserActivity under Robolectric with a PageRequests wrapper around its web view.
 * Page events are fed by hand through the view's web client and the app's chrome client, and the
 * tests then poll the Room databases that Koin holds for what the app wrote. Each test starts a
 * MockWebServer and the activity in start, and stop shuts the server down. visit is the shared
 * step: it loads and finishes a page, waits for its history row, then supplies a title and favicon
 * and waits for the title to land. koin, run and column reach Koin singletons, suspend functions
 * and raw SQL from Java.
 */
package app.adblock.intercept;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.dialog.ClearBrowserDataDialog;
import app.ui.thumb.ThumbnailStore;
import jp.prideto.yuzubrowser.browser.BrowserActivity;
import jp.prideto.yuzubrowser.browser.SuggestionManager;
import jp.prideto.yuzubrowser.history.repository.HistoryDatabase;
import jp.prideto.yuzubrowser.search.repository.SearchQueryDatabase;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** What the main screen's pages leave behind (history, favicons), the suggestions read from it, and the clearing of it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PageServicesTest {
    /**
     * Started before and shut down after every test. Only the suggestion test enqueues responses
     * on it, and its request count there shows that an empty query sends nothing.
     */
    private final MockWebServer server = new MockWebServer();
    private BrowserActivity activity;
    private PageRequests page;
    private WebChromeClient chrome;

    @Before
    public void start() throws Exception {
        server.start();
        // The VIEW intent for about:blank gives the activity a page to open at setup, so it has a
        // web view before PageRequests wraps it.
        activity = Robolectric.buildActivity(BrowserActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("about:blank"))).setup().get();
        page = new PageRequests(activity);
        // Robolectric's shadow returns the chrome client the app installed, so the title, icon and
        // visited-history callbacks below run the app's own handlers.
        chrome = shadowOf(page.view).getWebChromeClient();
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /**
     * Looks up a Koin singleton by Java class, converted to its Kotlin class. The null qualifier
     * and null parameters ask for the default definition.
     */
    private static <T> T koin(Class<T> type) {
        return GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    /**
     * Blocks the test thread on the IO dispatcher until the suspend block returns. An interrupt is
     * rethrown as an assertion failure, so the test fails instead of going on.
     */
    private static Object run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block) {
        try {
            return BuildersKt.runBlocking(Dispatchers.getIO(), block);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Joins the first column of every returned row, each followed by a semicolon. Two titles read
     * as "One;Two;", and no rows read as an empty string. The cursor is closed by
     * try-with-resources.
     */
    private static String column(Class<? extends androidx.room.RoomDatabase> database, String sql) {
        StringBuilder out = new StringBuilder();
        try (Cursor c = koin(database).getOpenHelper().getReadableDatabase().query(sql)) {
            while (c.moveToNext()) out.append(c.getString(0)).append(';');
        }
        return out.toString();
    }

    /** The page loads and finishes, then its title and favicon come in. */
    private void visit(String url, String title) throws Exception {
        page.view.loadUrl(url);
        page.client.onPageFinished(page.view, url);
        // onPageFinished is called by hand because the shadowed web view loads nothing. The wait
        // polls until the history row for the URL has been written in the background.
        PageRequests.await(() -> column(HistoryDatabase.class, "SELECT url FROM history").contains(url));
        // The title is only sent once the history row exists, so the title update has a row to
        // land on.
        chrome.onReceivedTitle(page.view, title);
        chrome.onReceivedIcon(page.view, Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888));
        PageRequests.await(() -> column(HistoryDatabase.class, "SELECT title FROM history").contains(title));
    }

    @Test
    public void thePagesGoToHistoryWithTitleAndFaviconAndAnswerTheVisitedLinks() throws Exception {
        visit("http://one.test/", "One");
        visit("http://two.test/", "Two");
        // ORDER BY time makes the expected string follow the order of the visits.
        assertEquals("One;Two;", column(HistoryDatabase.class, "SELECT title FROM history ORDER BY time"));
        ThumbnailStore store = koin(ThumbnailStore.class);
        // store.load is a suspend function, so it goes through run with its continuation. Polling
        // until it returns non-null shows that the favicon sent in visit was saved for the second
        // page.
        PageRequests.await(() -> run((s, c) -> store.load("http://two.test/", c)) != null);

        List<String[]> visited = new ArrayList<>();
        // The callback only collects the array it is given. Waiting for exactly one entry covers
        // an answer that arrives asynchronously.
        chrome.getVisitedHistory((ValueCallback<String[]>) visited::add);
        PageRequests.await(() -> visited.size() == 1);
        // The visited URLs come back newest first, the reverse of the visit order.
        assertArrayEquals(new String[]{"http://two.test/", "http://one.test/"}, visited.get(0));
    }

    @Test
    public void typingShowsSuggestionsAndChoosingOneLoadsAndKeepsIt() throws Exception {
        // the program's client is pointed at the local server, which answers as the default (Google) source
        OkHttpClient local = new OkHttpClient.Builder().addInterceptor(chain -> {
            // Every outgoing request keeps its path and query but is rewritten to plain http on
            // the mock server's host and port.
            HttpUrl url = chain.request().url().newBuilder().scheme("http").host(server.getHostName()).port(server.getPort()).build();
            return chain.proceed(chain.request().newBuilder().url(url).build());
        }).build();
        // getField finds only a public field. The client on the Koin SuggestionManager is replaced
        // so that its next request reaches the mock server.
        Field client = SuggestionManager.class.getField("okHttpClient");
        client.setAccessible(true);
        client.set(koin(SuggestionManager.class), local.newBuilder().build());
        // The body is a JSON array holding the typed query and then a list of suggestions.
        server.enqueue(new MockResponse().setBody("[\"loc\",[\"local remote\"]]"));
        visit("http://local.test/page", "Local page");

        // Menu.FIRST opens the input dialog here. Idling the main looper lets the dialog show
        // before it is looked up.
        assertTrue(shadowOf(activity).clickMenuItem(Menu.FIRST));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog box = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = findList(box);
        EditText input = findInput(box);
        input.setText("loc");
        // Two rows are expected: first the history title that matches the typed text, then the
        // remote suggestion.
        PageRequests.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertEquals("Local page", list.getAdapter().getItem(0));
        assertEquals("local remote", list.getAdapter().getItem(1));
        // takeRequest returns the first request the server received. The path check shows that the
        // typed text was sent as the q parameter.
        assertTrue(server.takeRequest().getPath().startsWith("/complete/search?q=loc&"));

        // Clicking the remote row loads a search for it and saves it as a search query, which is
        // awaited below in the search_query table.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals("https://www.google.com/search?q=local+remote", shadowOf(page.view).getLastLoadedUrl());
        PageRequests.await(() -> column(SearchQueryDatabase.class, "SELECT query FROM search_query").equals("local remote;"));

        // nothing typed: no suggestions and no request
        assertTrue(shadowOf(activity).clickMenuItem(Menu.FIRST));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog empty = (AlertDialog) ShadowDialog.getLatestDialog();
        findInput(empty).setText("");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, findList(empty).getAdapter().getCount());
        // The count is still one from the earlier lookup, so the empty input made no request.
        assertEquals(1, server.getRequestCount());
    }

    private static EditText findInput(AlertDialog dialog) {
        // The input is taken as the first child of the suggestion list's parent layout.
        return (EditText) ((android.view.ViewGroup) findList(dialog).getParent()).getChildAt(0);
    }

    private static ListView findList(AlertDialog dialog) {
        // The dialog's own list view is passed as the one to skip, so the search finds the
        // separate suggestion list.
        return (ListView) find(dialog.getWindow().getDecorView(), ListView.class, dialog.getListView());
    }

    /**
     * Depth-first search of the view tree for the first view of the given type that is not the
     * excluded one. Returns null when none matches.
     */
    private static android.view.View find(android.view.View view, Class<?> type, android.view.View not) {
        if (type.isInstance(view) && view != not) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = find(((android.view.ViewGroup) view).getChildAt(i), type, not);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theClearDataDialogClearsTheKindsTicked() throws Exception {
        visit("http://one.test/", "One");
        CookieManager.getInstance().setCookie("http://one.test/", "a=b");
        // A search query row is added straight through the DAO so that search_query has something
        // to clear.
        run((s, c) -> app.history.db.SearchQueriesKt.insert(koin(SearchQueryDatabase.class).dao(),
                new app.browser.core.search.model.SearchHistoryEntry("query", System.currentTimeMillis()), c));

        ClearBrowserDataDialog screen = Robolectric.buildActivity(ClearBrowserDataDialog.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView kinds = dialog.getListView();
        // Ticks two rows by position. The checks below need them to clear history and search
        // queries but not cookies, since the cookie must survive.
        kinds.performItemClick(kinds.getChildAt(4), 4, 4);
        kinds.performItemClick(kinds.getChildAt(5), 5, 5);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        PageRequests.await(() -> column(HistoryDatabase.class, "SELECT url FROM history").isEmpty()
                && column(SearchQueryDatabase.class, "SELECT query FROM search_query").isEmpty());
        assertNotNull(CookieManager.getInstance().getCookie("http://one.test/"));
        // Confirming also finishes the activity that hosts the dialog.
        assertTrue(screen.isFinishing());
    }
}
