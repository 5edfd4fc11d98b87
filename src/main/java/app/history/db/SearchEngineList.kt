/*
 * Holds the editable list of search engines, passing every MutableList call to items, and saves it
 * as JSON. Both the save file and the resource arrays are reached through the Context in Koin's
 * global container, so Koin must be started before either is used.
 */
package app.history.db

import android.content.Context
import app.search.R
import java.io.File
import jp.prideto.yuzubrowser.search.model.SearchEngine
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.koin.core.context.GlobalContext

/**
 * The search engines of the settings, kept in search_engines.json in the app's files; until the
 * search engine screen saves them, the three default_search_url arrays.
 */
class SearchEngineList(@JvmField val items: MutableList<SearchEngine>) : MutableList<SearchEngine> by items {

    /** Writes the list; the engine screen calls it after each change. */
    fun save() {
        // toList() encodes a snapshot of the items, and writeText replaces the whole file each
        // time.
        file().writeText(Json.encodeToString(items.toList()))
    }

    companion object {
        private fun file() = File(GlobalContext.get().get<Context>().filesDir, "search_engines.json")

        /** The saved engines, or the defaults when none are saved. */
        @JvmStatic
        fun loadDefault(): SearchEngineList {
            val file = file()
            // A saved file always wins, even one that holds an empty list. A malformed file makes
            // decodeFromString throw.
            if (file.exists()) return SearchEngineList(Json.decodeFromString<List<SearchEngine>>(file.readText()).toMutableList())
            val resources = GlobalContext.get().get<Context>().resources
            val urls = resources.getStringArray(R.array.default_search_url)
            val titles = resources.getStringArray(R.array.default_search_url_name)
            val colors = resources.getIntArray(R.array.default_search_url_color)
            // All three arrays are read at the same index i, so urls[i] pairs with titles[i] and
            // colors[i]. The index is also passed as the first argument.
            return SearchEngineList(urls.indices.mapTo(mutableListOf()) { SearchEngine(it, titles[it], urls[it], colors[it]) })
        }
    }
}
