/*
 * Keeps the open WebViewTab objects in screen order, with the index of the one shown, and mirrors
 * them into the TabDataList repository: removeTab drops a tab's entry, and saveState adds new tabs
 * and writes the list. The WebView state calls move between the main dispatcher and
 * SaveWebViewState or LoadWebViewState, which take the repository and the tab id.
 */
package app.tab

import android.os.Bundle
import app.tab.model.WebViewTab
import jp.prideto.yuzubrowser.tab.model.TabData
import app.tab.repository.LoadWebViewState
import app.tab.repository.SaveWebViewState
import app.tab.repository.TabDataList
import app.tab.repository.loadTabData
import app.tab.repository.saveTabData
import f3.t.c.v
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The open tabs of a browser screen. The repository keeps the tabs' TabData list, which it saves to
 * the tab directory as index.json; the WebView state of a tab is saved beside it as "<tabId>.dat".
 */
class TabManagerImpl(private val repository: TabDataList) : TabObserver {

    private val tabs = ArrayList<WebViewTab>()

    /** The index of the tab shown. */
    var current = -1

    /**
     * This is the live list, not a copy, so callers see later adds and removes.
     */
    fun getTabs(): List<WebViewTab> = tabs

    /** The tab shown; there is none before the first prepareTab. */
    fun getCurrentTab(): WebViewTab = tabs[current]

    /** Joins a new tab to the manager and makes it the current one, before its page loads. */
    fun prepareTab(tab: WebViewTab) {
        // A tab already held is not added twice; it just becomes current.
        if (!tabs.contains(tab)) {
            tabs.add(tab)
        }
        current = tabs.indexOf(tab)
    }

    /** Takes [tab] out, with its saved entry; the tab before it (or the first) becomes current. */
    fun removeTab(tab: WebViewTab) {
        val index = tabs.indexOf(tab)
        tabs.remove(tab)
        repository.remove(tab.tabData)
        // Example: with tabs A, B, C and C current (2), removing B (1) moves current to 1, which
        // is still C; removing C instead makes B current.
        if (current >= index) current = (current - 1).coerceAtLeast(0)
        // With the last tab gone no index is valid, so current returns to -1.
        if (tabs.isEmpty()) current = -1
    }

    /** The tab list last saved, in its order. */
    fun savedTabs(): List<TabData> = repository.tabs.toList()

    /** Reads the saved tab list into the repository. */
    suspend fun loadData() {
        repository.loadTabData()
    }

    /** Takes each open tab, with its current page, into the repository's list, then writes the list. */
    suspend fun saveState() {
        for (tab in tabs) {
            // A WebView with no URL leaves the tab's stored URL as it was.
            tab.webView.url?.let { tab.url = it }
            // Tabs stay in the repository across saves, so only new ones are added.
            if (!repository.contains(tab.tabData)) {
                repository.add(tab.tabData)
            }
        }
        repository.saveTabData()
    }

    /** Saves the tab's WebView state (its back/forward list) to its file. */
    suspend fun saveWebViewState(tab: WebViewTab) {
        val tabData = tab.tabData
        val state = v<Any?>().apply { e = Bundle() }
        // The lambda step runs on the main dispatcher. Only after it returns is state.e cast to
        // Bundle and handed to SaveWebViewState, on the caller's context.
        withContext(Dispatchers.Main.immediate) { SaveWebViewStateLambda(tab, state, null).l(Unit) }
        SaveWebViewState(repository, tabData.tabId, state.e as Bundle)()
    }

    /** Gives the tab's WebView the state saved in its file, if there is one. */
    suspend fun restoreWebViewState(tab: WebViewTab) {
        val tabData = tab.tabData
        val state = v<Any?>().apply { e = LoadWebViewState(repository, tabData.tabId)() as Bundle? }
        // Without a saved state, the main dispatcher is never entered.
        if (state.e != null) {
            withContext(Dispatchers.Main.immediate) { RestoreWebViewStateLambda(tab, state, null).l(Unit) }
        }
    }
}
