/*
 * Exercises the tab store against a real TabDataList kept in the Robolectric application's
 * storage. Tabs are opened through TabManagerImpl.prepareTab, then saved with saveState or
 * saveWebViewState. They are read back through a fresh TabDataList or a fresh WebView. Each
 * suspend call is driven to completion by await, which blocks the test thread in runBlocking, so
 * every write has finished before the next assertion reads it. The repository and manager fields
 * share one tab folder, and writeIndex fills that folder directly so that loadData can be fed
 * hand-made index contents.
 */
package app.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.webkit.WebView;


import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.tab.model.WebViewTab;
import app.tab.repository.TabDataList;
import app.tab.repository.TabRepositoryTasksKt;
import app.web.view.holder.FindInPageWebHolder;
import jp.prideto.yuzubrowser.tab.model.TabData;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The tab store: the tab list in index.json and each tab's WebView state in its own file. A plain
 * Application, so that the start's own tab setup does not clean this folder while a test writes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TabStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final TabDataList repository = new TabDataList(context);
    /**
     * The manager works on the repository field, so tabs opened with openTab end up in the same
     * list that saveState persists.
     */
    private final TabManagerImpl manager = new TabManagerImpl(repository);

    /**
     * The shape of a Kotlin suspend call as seen from Java: it receives the continuation and
     * returns either its result or the suspension marker, which runBlocking handles.
     */
    @SuppressWarnings("rawtypes")
    private interface Job { Object run(kotlin.coroutines.Continuation c); }

    /**
     * Runs the job in runBlocking with an empty context, so it is resumed on the calling thread's
     * own event loop and returns only when the coroutine has ended; an exception from the job is
     * rethrown to the test.
     */
    private static void await(Job job) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> job.run(c));
    }

    /**
     * The tab is handed to the manager before its URL loads, so a later saveState sees it, as
     * savedTabsAreLoadedAgain relies on; the load goes through the holder's webView.
     */
    private WebViewTab openTab(int id, String url) {
        WebViewTab tab = new WebViewTab(new TabData(id, url, null), new FindInPageWebHolder(new WebView(context)));
        manager.prepareTab(tab);
        tab.webView.loadUrl(url);
        return tab;
    }

    /**
     * Overwrites index.json in the repository's tab folder with the given text as UTF-8, bypassing
     * the store's own encoder so that malformed or unusual entries can be fed to loadData.
     */
    private void writeIndex(String json) throws Exception {
        Files.write(new File(TabDataList.getTabDir(repository), "index.json").toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void savedTabsAreLoadedAgain() throws Exception {
        openTab(1, "https://example.com/");
        openTab(2, "https://example.org/");
        await(manager::saveState);

        // A second list on the same context reads the same folder, standing for the next start of
        // the program.
        TabDataList loaded = new TabDataList(context);
        await(new TabManagerImpl(loaded)::loadData);

        assertEquals(2, loaded.size());
        // The order is kept: the second tab opened comes back at index 1.
        assertEquals("https://example.org/", loaded.tabs.get(1).url);
    }

    @Test
    public void loadKeepsTabsWithAUrlAndAPositiveIdOncePerId() throws Exception {
        // Tracing the five entries: id 0 is dropped for its id, id 3 for having no url, and the
        // second id 2 as a repeat, leaving a (id 2) then d (id 5); the first entry of a repeated
        // id is the one kept.
        writeIndex("[{\"tabId\":2,\"url\":\"a\"},{\"tabId\":0,\"url\":\"b\"},{\"tabId\":3},"
                + "{\"tabId\":2,\"url\":\"c\"},{\"tabId\":5,\"url\":\"d\"}]");
        await(manager::loadData);

        assertEquals(2, repository.size());
        assertEquals("a", repository.tabs.get(0).url);
        assertEquals(5, repository.tabs.get(1).tabId);
    }

    @Test
    public void anUndecodableIndexLeavesNoTabs() throws Exception {
        // The tab added beforehand must be gone afterwards, so a failed decode empties the list
        // rather than keeping what was in memory.
        repository.add(new TabData(1, "https://example.com/", null));
        writeIndex("not json");
        await(manager::loadData);

        assertTrue(repository.isEmpty());
    }

    @Test
    public void webViewStateIsSavedAndRestoredPerTab() throws Exception {
        WebViewTab tab = openTab(4, "https://example.com/page");
        // Pushes an entry into the shadow WebView's history so the saved state has a current item
        // to restore.
        shadowOf(((FindInPageWebHolder) tab.webView).webView).pushEntryToHistory("https://example.com/page");
        await(c -> manager.saveWebViewState(tab, c));

        WebView reopened = new WebView(context);
        // A fresh WebView wrapped around the same TabData stands for the tab after a restart; only
        // the tab data links it to the saved state.
        await(c -> manager.restoreWebViewState(new WebViewTab(tab.tabData, new FindInPageWebHolder(reopened)), c));

        assertEquals("https://example.com/page", reopened.copyBackForwardList().getCurrentItem().getUrl());
    }

    @Test
    public void aTabWithoutSavedStateIsLeftAsItIs() throws Exception {
        WebViewTab tab = new WebViewTab(new TabData(9, "https://example.com/", null), new FindInPageWebHolder(new WebView(context)));
        // Tab 9 was never saved, so the restore finds no state and must leave the view unloaded,
        // with a null URL.
        await(c -> manager.restoreWebViewState(tab, c));

        assertEquals(null, tab.webView.getUrl());
    }

    @Test
    public void cleanupDeletesOnlyTheStatesOfTabsNoLongerListed() throws Exception {
        WebViewTab kept = openTab(1, "https://example.com/");
        await(c -> manager.saveWebViewState(kept, c));
        await(manager::saveState);
        File dir = TabDataList.getTabDir(repository);
        // No listed tab has id 7, so this file is an orphan that cleanup must delete, while 1.dat
        // belongs to the tab that saveState listed just before and must stay.
        File orphan = new File(dir, "7.dat");
        Files.write(orphan.toPath(), new byte[] {1});

        await(c -> TabRepositoryTasksKt.cleanup(repository, c));

        assertFalse(orphan.exists());
        assertTrue(new File(dir, "1.dat").exists());
    }
}
