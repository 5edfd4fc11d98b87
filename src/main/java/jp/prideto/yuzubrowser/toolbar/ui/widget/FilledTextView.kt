/*
 * A text view base class that is forced to a single line with end ellipsis, and can be built from
 * XML or from code through the overloaded constructors.
 */
package jp.prideto.yuzubrowser.toolbar.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A one-line text view that fills its width with its text, cut at the end when it is longer. */
open class FilledTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    /**
     * Set in init, after the superclass constructor, so these settings override any single-line or
     * ellipsize attributes given in XML.
     */
    init {
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.END
    }
}
