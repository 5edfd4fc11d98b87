/*
 * A serializable record of a tab's id, URL and title, with mutable fields exposed directly to Java
 * callers.
 */
package jp.prideto.yuzubrowser.tab.model

import kotlinx.serialization.Serializable

/**
 * What is kept of a tab across launches: its id (the name of its saved WebView state file) and the
 * page it shows. index.json holds a list of these.
 */
@Serializable
class TabData(
    @JvmField var tabId: Int,
    @JvmField var url: String? = null,
    @JvmField var title: String? = null,
) {
    /**
     * Written by hand, because TabData is a plain class, not a data class.
     */
    override fun toString(): String = "TabData(tabId=$tabId, url=$url, title=$title)"
}
