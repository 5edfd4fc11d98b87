/*
 * Tests the browser's ad blocker end to end. Before each test, a filter list is served from a
 * MockWebServer, subscribed as the subscribe dialog does (insert the row, then let the manager
 * download it), and the test waits until the interceptor holds the list's rules. Each test then
 * hands the browser's WebViewClient requests built by PageRequests, and reads the result from the
 * response: null means the request passes, anything else means it was blocked or answered. Kotlin
 * suspend functions are called from Java through run, which blocks on the IO dispatcher. State
 * shared with the app, such as databases and the manager, is fetched from the Koin container.
 */
package app.adblock.intercept;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import app.adblock.model.AdBlockEntity;
import app.adblock.repository.AdBlockDaosKt;
import app.adblock.repository.AdBlockEntityManager;
import app.adblock.repository.AdBlockEntityManagerJobsKt;
import app.adblock.repository.RefreshAllCoroutineKt;
import app.adblock.repository.UpdateCoroutineKt;
import app.web.view.holder.FindInPageWebHolder;
import jp.prideto.yuzubrowser.adblock.repository.AdBlockEntityDatabase;
import jp.prideto.yuzubrowser.adblock.repository.AdBlockLogDatabase;
import jp.prideto.yuzubrowser.adblock.repository.DynamicRuleDatabase;
import jp.prideto.yuzubrowser.browser.BrowserActivity;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.TimeoutKt;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The ad blocker in the main screen's pages: a filter list subscribed from a local server, and the
 * screen's WebViewClient handed each request the way WebView hands it.
 */
@RunWith(RobolectricTestRunner.class)
public class AdBlockTest {
    /**
     * Each line exercises a different rule form. The title header, an image-only block, an
     * exception, a wildcard script rule, a regular expression and a whole-host block come first.
     * Then come a global hiding rule, a hiding rule that skips excluded.test, a hiding exception
     * on page.test, and a hiding rule for only.test alone.
     */
    private static final String LIST = "! Title: Test list\n||ads.test^$image\n@@||ads.test/ok.js\n||ads.test/*.js\n"
            + "/banner[0-9]+\\.gif/\n||blocked.test^\n##.ad\n~excluded.test##.sponsor\npage.test#@#.ad\nonly.test##.promo\n";

    /**
     * A fresh server per test. subscribe queues the first response, which the list download
     * consumes; the tests queue any later responses themselves.
     */
    private final MockWebServer server = new MockWebServer();
    private BrowserActivity activity;
    private WebView webView;
    private PageRequests client;
    private AdBlockEntity entity;

    /**
     * Kotlin turns a suspend lambda into a Function2 taking the scope and a continuation. Callers
     * pass that continuation as the last argument of the suspend function they call. The call
     * blocks the test thread until the coroutine ends, and an interrupt becomes an AssertionError
     * so callers need not declare it.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> T run(Function2 block) {
        try {
            return (T) BuildersKt.runBlocking(Dispatchers.getIO(), block);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns the instance the app itself was given, so the test sees and changes the same state.
     */
    private static <T> T koin(Class<T> type) {
        return GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }


    /**
     * Reads the whole body as UTF-8 and closes the stream, even when the read fails.
     */
    private static String text(WebResourceResponse response) throws IOException {
        try (InputStream data = response.getData()) {
            return new String(data.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Before
    public void subscribe() throws Exception {
        // Queued before start, so the list download gets this body.
        server.enqueue(new MockResponse().setBody(LIST));
        server.start();
        activity = Robolectric.buildActivity(BrowserActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("https://page.test/"))).setup().get();
        // the screen's first load (it refreshes the lists) ends before a list is added
        PageRequests.await(() -> activity.interceptor.ruleSetsById.containsKey(-1));
        // Kept so shouldOverrideUrlLoading can be called with the tab's own WebView.
        webView = ((FindInPageWebHolder) activity.tabManager.getCurrentTab().webView).webView;
        client = new PageRequests(activity);
        // As the subscribe dialog does: the row first, then the manager downloads the list
        AdBlockEntityManager manager = koin(AdBlockEntityManager.class);
        // Id 0 lets the insert assign the row id; the remaining arguments leave the list with no
        // title or rules yet and enabled.
        entity = new AdBlockEntity(0, server.url("/list.txt").toString(), null, null, 0, true, 0, null, null);
        // The insert returns the new row id as a Long; entity.id must hold it before insertEntity,
        // so the download updates that row and the interceptor keys the rules by it.
        entity.id = ((Long) run((s, c) -> AdBlockDaosKt.insert(koin(AdBlockEntityDatabase.class).filterListDao(), entity, (kotlin.coroutines.Continuation) c))).intValue();
        run((s, c) -> AdBlockEntityManagerJobsKt.insertEntity(manager, entity, (kotlin.coroutines.Continuation) c));
        AdBlockInterceptor interceptor = activity.interceptor;
        // The download and rule loading run in the background, so the test waits until the
        // interceptor holds rules under the new id.
        PageRequests.await(() -> interceptor.ruleSetsById.containsKey(entity.id));
        // Loads page.test as the current page, which is not blocked; later requests count as
        // coming from this page.
        assertNull(client.load("https://page.test/", true, "text/html"));
    }

    @After
    public void stop() throws IOException {
        server.shutdown();
    }

    @Test
    public void requestsAreBlockedOrAllowedByTheSubscribedList() throws Exception {
        // The title comes from the list's "! Title:" header, and status 1 follows a good download;
        // a failed one leaves 2 (see aListThatFailsToDownloadKeepsItsLastRules).
        assertEquals("Test list", entity.title);
        assertEquals(1, entity.status);

        // A blocked image is answered with a response of the image type asked for, not with null.
        WebResourceResponse image = client.load("https://ads.test/a.png", false, "image/png");
        assertEquals("image/png", image.getMimeType());
        // the exception rule beats the block rule of the same host
        assertNull(client.load("https://ads.test/ok.js", false, "*/*"));
        // The wildcard rule blocks other.js, and a blocked script gets an empty body.
        assertEquals("", text(client.load("https://ads.test/other.js", false, "*/*")));
        // The regular expression needs at least one digit after "banner", so banner12.gif matches
        // and banner.gif does not.
        assertNotNull(client.load("https://cdn.test/banner12.gif", false, "image/*"));
        assertNull(client.load("https://cdn.test/banner.gif", false, "image/*"));
        assertNull(client.load("https://cdn.test/page.js", false, "*/*"));

        // A blocked main-frame page is replaced by a page naming the URL, the matching rule and
        // the list's title. It links to dynamic_filter with a temporary and a permanent choice.
        String page = text(client.load("https://blocked.test/x", true, "text/html"));
        assertTrue(page, page.contains("https://blocked.test/x") && page.contains("||blocked.test^") && page.contains("Test list"));
        assertTrue(page.contains("berry://_adblock/dynamic_filter") && page.contains("temporarily") && page.contains("permanently"));
    }

    @Test
    public void hidingSelectorsReachThePageAsCss() throws Exception {
        // Each main-frame load sets the page whose host decides which hiding selectors the CSS
        // request returns.
        client.load("https://other.test/", true, "text/html");
        String other = text(client.load(BrowserActivity.ELEMENT_HIDING_CSS, false, "text/css"));
        // other.test gets the global .ad and .sponsor (excluded only on excluded.test) but not
        // .promo, which is kept for only.test.
        assertTrue(other, other.contains(".ad {display: none !important;}") && other.contains(".sponsor {") && !other.contains(".promo"));
        client.load("https://www.only.test/", true, "text/html");
        assertTrue(text(client.load(BrowserActivity.ELEMENT_HIDING_CSS, false, "text/css")).contains(".promo {"));

        client.load("https://excluded.test/", true, "text/html");
        String excluded = text(client.load(BrowserActivity.ELEMENT_HIDING_CSS, false, "text/css"));
        // excluded.test keeps the global .ad but drops .sponsor.
        assertTrue(excluded.contains(".ad {") && !excluded.contains(".sponsor"));

        client.load("https://www.page.test/", true, "text/html");
        String page = text(client.load(BrowserActivity.ELEMENT_HIDING_CSS, false, "text/css"));
        assertTrue(page, !page.contains(".ad {") && page.contains(".sponsor {"));
    }

    @Test
    public void theBlockPageLetsTheHostThroughForThisRunOrForGood() throws Exception {
        // A true result means the client handled the berry URL itself. The temporary choice lets
        // blocked.test through for this run only.
        assertTrue(client.client.shouldOverrideUrlLoading(webView, PageRequests.request("berry://_adblock/dynamic_filter?destination=blocked.test&type=temporarily", true, null)));
        assertNull(client.load("https://blocked.test/x", true, "text/html"));
        // The allowance covers only the named destination, so an image on sub.ads.test is still
        // blocked.
        assertNotNull(client.load("https://sub.ads.test/a.png", false, "image/png"));

        client.client.shouldOverrideUrlLoading(webView, PageRequests.request("berry://_adblock/dynamic_filter?destination=ads.test&type=permanently", true, null));
        DynamicRuleDatabase rules = koin(DynamicRuleDatabase.class);
        // The permanent choice is stored as a dynamic_host_rule row with action 2; it is written
        // asynchronously, hence the wait.
        PageRequests.await(() -> count(rules.getOpenHelper().getReadableDatabase().query("SELECT * FROM dynamic_host_rule WHERE destination = 'ads.test' AND action = 2")) == 1);
        // the stored rule lets the host through without this run's allowance too
        activity.interceptor.allowedHosts.clear();
        // Waits until the reloaded rules hold the stored one before checking that ads.test passes.
        PageRequests.await(() -> activity.interceptor.filterRules.size() == 1);
        assertNull(client.load("https://ads.test/a.png", false, "image/png"));
    }

    @Test
    public void allowingAPageTurnsBlockingOffThereUntilItIsDisallowed() throws Exception {
        Uri page = Uri.parse("https://page.test/");
        // page.test is the tab's page, loaded in subscribe, so allowing it lets its subresources
        // through.
        run((s, c) -> AdBlockerAllowPageCoroutineKt.allowPage(activity.interceptor, page, (kotlin.coroutines.Continuation) c));
        PageRequests.await(() -> activity.interceptor.isWhitelisted(page));
        assertNull(client.load("https://ads.test/a.png", false, "image/png"));

        run((s, c) -> AdBlockerDisallowPageCoroutineKt.disallowPage(activity.interceptor, page, (kotlin.coroutines.Continuation) c));
        PageRequests.await(() -> !activity.interceptor.isWhitelisted(page));
        assertNotNull(client.load("https://ads.test/a.png", false, "image/png"));
    }

    @Test
    public void eachBlockIsLoggedUnlessLoggingIsOff() throws Exception {
        AdBlockLogDatabase logs = koin(AdBlockLogDatabase.class);
        client.load("https://ads.test/a.png", false, "image/png");
        // The first block above happens before this preference is set to false, and in the end
        // there is only one log row. So no block is logged until the preference is set.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("disable_request_log", false).commit();
        client.load("https://blocked.test/x", true, "text/html");
        // A main-frame block is logged with type 'doc' and action 0.
        PageRequests.await(() -> count(logs.getOpenHelper().getReadableDatabase().query("SELECT * FROM ad_block_log WHERE pattern = '||blocked.test^' AND type = 'doc' AND action = 0")) == 1);
        assertEquals(1, count(logs.getOpenHelper().getReadableDatabase().query("SELECT * FROM ad_block_log")));
    }

    @Test
    public void aListThatFailsToDownloadKeepsItsLastRules() throws Exception {
        // The update's download gets a 500, which sets status 2 and leaves ruleSize null.
        server.enqueue(new MockResponse().setResponseCode(500));
        AdBlockEntityManager manager = koin(AdBlockEntityManager.class);
        run((s, c) -> UpdateCoroutineKt.update(manager, entity, (kotlin.coroutines.Continuation) c));
        assertEquals(2, entity.status);
        assertNull(entity.ruleSize);

        // Dropping the in-memory rules and reloading from storage shows that the earlier
        // download's rules were kept.
        activity.interceptor.ruleSetsById = Collections.emptyMap();
        run((s, c) -> AdBlockInterceptorTasksKt.reloadFilters(activity.interceptor, (kotlin.coroutines.Continuation) c));
        assertNotNull(client.load("https://ads.test/a.png", false, "image/png"));
    }

    @Test
    public void aForcedRefreshCutShortLetsTheNextOneRunAndKeepsTheList() throws Exception {
        AdBlockEntityManager manager = koin(AdBlockEntityManager.class);
        // The first refresh's response arrives after a second, far past the 100 ms timeout; the
        // second refresh gets a prompt answer.
        server.enqueue(new MockResponse().setBody(LIST).setHeadersDelay(1, TimeUnit.SECONDS));
        server.enqueue(new MockResponse().setBody(LIST));
        // withTimeoutOrNull cancels the refresh and returns null rather than throwing, so run
        // returns normally.
        run((s, c) -> TimeoutKt.withTimeoutOrNull(100, (s2, c2) -> RefreshAllCoroutineKt.refreshAll(manager, true, (kotlin.coroutines.Continuation) c2), (kotlin.coroutines.Continuation) c));
        run((s, c) -> RefreshAllCoroutineKt.refreshAll(manager, true, (kotlin.coroutines.Continuation) c));
        // Three requests are expected: subscribe's download, the refresh that was cut short, and
        // the full refresh after it. That shows the cut-short refresh did not block the next one.
        assertEquals(3, server.getRequestCount());
        assertEquals(1, count(koin(AdBlockEntityDatabase.class).getOpenHelper().getReadableDatabase().query("SELECT * FROM ad_block_entity WHERE status = 1")));
    }

    /**
     * Takes ownership of the cursor and closes it after reading its row count.
     */
    private static int count(Cursor cursor) {
        try (Cursor c = cursor) {
            return c.getCount();
        }
    }
}
