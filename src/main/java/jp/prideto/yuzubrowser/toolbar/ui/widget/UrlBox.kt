/*
 * Adds a nullable listener slot to FilledTextView. Listener declares no methods, so the box calls
 * nothing on it.
 */
package jp.prideto.yuzubrowser.toolbar.ui.widget

import android.content.Context
import android.util.AttributeSet

/** The URL toolbar's box: a one-line text, with the [listener] that the toolbar gives it. */
class UrlBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FilledTextView(context, attrs) {

    /**
     * Stays null until the toolbar assigns it.
     */
    var listener: Listener? = null

    /** Who is told of the box's gestures. */
    interface Listener
}
