/*
 * Keeps a shared set of gesture directions in step with a multi-choice list, adding or removing
 * the clicked item by its checked state.
 */
package jp.prideto.yuzubrowser.browser

import android.view.View
import android.widget.AdapterView
import app.ui.binding2.ListViewDialogBinding
import app.ui.gesture.GestureDirections
import app.core.common.ui.gesture.GestureItem
import kotlin.jvm.internal.Ref

class ItemCheckToggleListener(
    private val binding: ListViewDialogBinding,
    private val ref: Ref.ObjectRef<GestureDirections>,
    private val items: Array<GestureItem>,
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // ListView updates the checked state before calling this listener, so this reads the new
        // state; items must follow the list's order.
        if (binding.listView.isItemChecked(position)) {
            ref.element = ref.element.plus(items[position])
        } else {
            ref.element = ref.element.minus(items[position])
        }
    }
}
