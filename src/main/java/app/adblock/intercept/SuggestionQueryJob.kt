/*
 * Runs one suggestion lookup for the search box. A cold flow emits a single list, the collector
 * hands it on, and only after collection ends are the suggestions shown.
 */
package app.adblock.intercept

import app.base.core.browser.suggestion.Suggestion
import app.ui.thumb.AdBlockSettings
import jp.prideto.yuzubrowser.browser.SearchBox
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.Continuation

/**
 * The suggestions for [query] (bookmarks, history and past queries, then the remote source's),
 * handed to [owner] through SuggestionsCollector; none for a blank query.
 */
class SuggestionQueryJob(@JvmField val owner: SearchBox, private val query: String, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val manager = owner.manager
        flow<List<Suggestion>> {
            if (query.isBlank()) {
                // A blank query, even one of spaces only, reaches neither the local stores nor the
                // network.
                emit(emptyList())
                return@flow
            }
            val local = manager.searchBookmarks(query) + manager.searchHistory(query) + manager.searchQueries(query)
            // Local matches come first, in the order bookmarks, history, past queries; the remote
            // ones follow, capped by the max-network setting.
            emit(local + manager.queryRemote(query, AdBlockSettings.searchPrefs.getMaxNetworkSuggestion()))
        }.collect(SuggestionsCollector(this))
        owner.showSuggestions()
    }
}
