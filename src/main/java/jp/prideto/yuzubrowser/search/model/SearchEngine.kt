package jp.prideto.yuzubrowser.search.model

import kotlinx.serialization.Serializable

/** One search engine of the settings: its title, its URL (%s is the query) and its icon colour. */
@Serializable
data class SearchEngine(
    @JvmField val id: Int,
    @JvmField val title: String,
    @JvmField val url: String,
    @JvmField val color: Int,
    @JvmField val flag: Boolean = false,
) : java.io.Serializable
