/*
 * Exposes four entries of its own TabListPrefs instance, plus one int key read directly, as
 * read-only values that are re-read on every access.
 */
package app.prefs

import android.content.SharedPreferences

/**
 * The tab strip's settings as plain values: the tab list group's item width, text size, swipe
 * sensitivity and divider, and the width of its soft buttons.
 */
class TabToolbarPrefs(private val prefs: SharedPreferences) {
    private val tab = TabListPrefs(prefs)
    private val properties = TabListPrefs.`$$delegatedProperties`

    /**
     * Indices 0, 1, 3 and 4 of the TabListPrefs descriptor array go with these four delegates;
     * each as cast throws if its delegate returns another type.
     */
    val itemWidth: Int get() = tab.itemWidth.b(tab, properties[0]) as Int
    val itemTextSize: Int get() = tab.itemTextSize.b(tab, properties[1]) as Int
    val sensitivity: Int get() = tab.sensitivity.b(tab, properties[3]) as Int
    val showTabDivider: Boolean get() = tab.showTabDivider.b(tab, properties[4]) as Boolean
    val buttonWidth: Int get() = prefs.getInt("tab_button_width", 40)
}
