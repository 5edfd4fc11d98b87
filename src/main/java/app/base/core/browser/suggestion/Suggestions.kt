package app.base.core.browser.suggestion

/**
 * A suggestion under the search input: [word] is what it shows; choosing it loads [url], or, for a
 * query, the search for [word].
 */
open class Suggestion @JvmOverloads constructor(@JvmField val word: String, @JvmField val url: String? = null)

/** A remote source's query. */
class SearchSuggestion(word: String) : Suggestion(word)

/** A query typed before. */
class QuerySuggestion(word: String) : Suggestion(word)

/** A page of history. */
class HistorySuggestion(title: String, url: String) : Suggestion(title.ifEmpty { url }, url)

/** A bookmarked page. */
class BookmarkSuggestion(title: String, url: String) : Suggestion(title.ifEmpty { url }, url)
