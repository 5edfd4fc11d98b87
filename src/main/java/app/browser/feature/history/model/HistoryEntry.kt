package app.browser.feature.history.model

/** A row of history: a page visited, its title once received, and when it was last visited. */
data class HistoryEntry(val id: Long, val title: String?, val url: String, val time: Long)
