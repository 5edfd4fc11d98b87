/*
 * Receives the id of the tab button tapped on the strip.
 */
package app.toolbar.ui

/** The tab strip's host: a tap on a tab's button asks it to show that tab. */
interface TabToolbarListener {
    fun onTabClick(tabId: Int)
}
