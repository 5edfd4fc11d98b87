/*
 * Gathers suggestions for the browser from bookmarks, visit history, past search queries and a
 * remote suggest service. Each local search reads its cap from the search preferences and returns
 * an empty list when that cap is zero or below, which switches that source off. The nested source
 * builds the DuckDuckGo autocomplete address and turns its JSON reply into search suggestions.
 * Remote lookups run on the IO dispatcher through queryRemote, which hands this manager, the query
 * and the limit to QueryRemoteContinuation.
 */
package jp.prideto.yuzubrowser.browser

import android.net.Uri
import bookmark.repository.BookmarkRepository
import app.adblock.intercept.QueryRemoteContinuation
import app.adblock.intercept.SuggestionSource
import app.base.core.browser.suggestion.BookmarkSuggestion
import app.base.core.browser.suggestion.HistorySuggestion
import app.base.core.browser.suggestion.QuerySuggestion
import app.base.core.browser.suggestion.SearchSuggestion
import app.base.core.browser.suggestion.Suggestion
import app.browser.core.history.store.search
import app.history.db.getLatest
import app.mime.FileNameResolver
import app.ui.thumb.AdBlockSettings as AppPrefs
import jp.prideto.yuzubrowser.history.repository.HistoryDatabase
import jp.prideto.yuzubrowser.search.repository.SearchQueryDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import okhttp3.OkHttpClient
import timber.log.Timber

class SuggestionManager(
    @JvmField val okHttpClient: OkHttpClient,
    private val searchQueryDatabase: SearchQueryDatabase,
    private val historyDatabase: HistoryDatabase,
    private val bookmarkRepository: BookmarkRepository
) {

    class DuckDuckGoSource : SuggestionSource {

        @Suppress("ConstructorParameterNaming")
        @Serializable
        data class DuckDuckGoSuggest(
            val phrase: String
        )

        /**
         * An empty body or any of the three caught decode errors yields an empty list instead of
         * an exception. Each reply element must carry a phrase field, so [{"phrase":"kotlin"}]
         * gives one suggestion, kotlin.
         */
        override fun parseResponse(string: String): List<SearchSuggestion> {
            return (if (string.isNotEmpty()) {
                try {
                    json.decodeFromString<List<DuckDuckGoSuggest>>(string)
                } catch (e: SerializationException) {
                    Timber.d(e, "Failed to decode: $string")
                    null
                } catch (e: IllegalStateException) {
                    Timber.d(e)
                    null
                } catch (e: NoSuchElementException) {
                    Timber.d(e)
                    null
                }
            } else null)
                ?.map {
                    SearchSuggestion(it.phrase)
                }
                ?: emptyList()
        }

        /**
         * The query part stays as the encoded placeholder q=%s, and the query is handed with this
         * address to FileNameResolver.makeUrl.
         */
        override fun buildSuggestUrl(query: String): String {
            val url = Uri.Builder()
                .scheme("https")
                .authority("duckduckgo.com")
                .appendPath("ac")
                .encodedQuery("q=%s")
                .toString()
            return FileNameResolver.makeUrl(query, url)
        }
    }

    suspend fun searchBookmarks(query: String): List<BookmarkSuggestion> {
        if (query.isBlank()) return emptyList()

        val max = AppPrefs.searchPrefs.getMaxBookmarkSuggestion()
        if (max <= 0) return emptyList()

        // A missing title becomes an empty string, so every suggestion has text to show.
        return bookmarkRepository.searchSite(query, max)
            .map { BookmarkSuggestion(it.title.orEmpty(), it.url) }
    }

    suspend fun searchHistory(query: String): List<HistorySuggestion> {
        if (query.isBlank()) return emptyList()

        val max = AppPrefs.searchPrefs.getMaxHistorySuggestion()
        if (max <= 0) return emptyList()

        val historyClearer = historyDatabase.historyDao()
        // Escape LIKE wildcards with '$'
        val escapedQuery = query
            .replace("_", "\$_")
            .replace("%", "\$%")
            .take(100)

        return historyClearer.search(escapedQuery, max)
            .map { HistorySuggestion(it.title.orEmpty(), it.url) }
    }

    /**
     * Unlike the other searches, this one does not reject a blank query. The text is only cut to
     * 100 characters before getLatest is asked for up to max entries.
     */
    suspend fun searchQueries(query: String): List<QuerySuggestion> {
        val max = AppPrefs.searchPrefs.getMaxQuerySuggestion()
        if (max <= 0) return emptyList()

        return searchQueryDatabase.dao()
            .getLatest(query.take(100), max)
            .map { QuerySuggestion(it.query) }
    }

    /** The remote suggestions of the source that the search settings pick, [limit] at most. */
    @Suppress("UNCHECKED_CAST")
    suspend fun queryRemote(query: String, limit: Int) =
        withContext(Dispatchers.IO, QueryRemoteContinuation(this, query, limit, null) as suspend CoroutineScope.() -> List<Suggestion>)

    companion object {
        /** The app's shared Json, which the sources' replies are read with. */
        private val json get() = c3.c.a.b.b.l.a.x0()
    }
}
