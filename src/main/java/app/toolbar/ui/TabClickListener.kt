/*
 * Passes a tab button's tap, as that button's id, to the strip's listener.
 */
package app.toolbar.ui

/** Hands a tap on a tab button of [toolbar] to its listener, with the button's tab id. */
class TabClickListener(private val toolbar: TabToolbar) {
    fun onClick(button: TabButton) = toolbar.listener.onTabClick(button.id)
}
