/*
 * A view holder that inflates the two-line list item into the parent and carries the File bound to
 * it, along with the owning adapter.
 */
package app.ui.widget.list

import android.content.Context
import android.view.ViewGroup
import app.browser.feature.core.ui.adapter.FileListAdapter
import app.ui.binding2.SimpleRecyclerListItem2Binding
import java.io.File

/** A row of the file list: the [file] it shows, with its [adapter] and [context]. */
class FileListHolder(parent: ViewGroup, @JvmField val adapter: FileListAdapter) :
    BindingViewHolder<SimpleRecyclerListItem2Binding>(parent, SimpleRecyclerListItem2Binding::inflate) {

    /**
     * Taken from the parent when the holder is built.
     */
    @JvmField
    val context: Context = parent.context

    /**
     * Reading file before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var file: File
}
