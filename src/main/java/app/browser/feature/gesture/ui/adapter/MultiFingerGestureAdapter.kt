/*
 * Each row reuses the action row: bind draws the action's icon and title, then the title is
 * rewritten with the finger count and directions in front. Directions are a bit set; every
 * GestureItem whose bit is set adds its name, found by ordinal in gesture_directions, so that
 * array must follow GestureItem's order.
 */
package app.browser.feature.gesture.ui.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.browser.feature.action.ui.adapter.ActionItemBinding
import app.core.common.ui.gesture.GestureItem
import app.resources.action.ActionNameArray
import app.ui.widget.list.BindingViewHolder
import app.ui.widget.list.ItemClickListener
import jp.prideto.yuzubrowser.R
import jp.prideto.yuzubrowser.gesture.model.MultiFingerGestureItem
import unnamed.ActionLongClickListener

/** The stored page gestures: fingers, directions and the action's icon and title (long click kind 13). */
class MultiFingerGestureAdapter(context: Context, @JvmField val items: MutableList<MultiFingerGestureItem>, @JvmField val listener: ItemClickListener<MultiFingerGestureItem>) :
    RecyclerView.Adapter<BindingViewHolder<ActionItemBinding>>() {
    private val names = ActionNameArray(context)
    private val directionNames = context.resources.getStringArray(R.array.gesture_directions)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BindingViewHolder(parent, ActionItemBinding::inflate)

    override fun onBindViewHolder(holder: BindingViewHolder<ActionItemBinding>, position: Int) {
        val item = items[position]
        holder.binding.bind(item.action, names)
        val directions = GestureItem.values().filter { item.directions.value and it.state.bit != 0 }.joinToString("+") { directionNames[it.ordinal] }
        // Reads the title bind just set, so it must stay after bind; the text is the count, the
        // fingers string, the directions joined by plus, a colon, then the action title.
        holder.binding.title.text = "${item.fingers} ${holder.itemView.context.getString(R.string.fingers)} $directions: ${holder.binding.title.text}"
        holder.itemView.setOnClickListener { listener.onItemClick(holder.adapterPosition, item) }
        holder.itemView.setOnLongClickListener(ActionLongClickListener(13, this, holder, item))
    }

    override fun getItemCount() = items.size
}
