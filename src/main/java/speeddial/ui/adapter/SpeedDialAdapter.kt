/*
 * Binds a mutable list of SpeedDial into RecyclerView rows, and exposes the list for iteration and
 * in-place swapping during reordering. Assigning data redraws every row. swap only changes the
 * list and leaves the change notification to the caller.
 */
package speeddial.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ui.widget.list.BindingViewHolder
import app.ui.widget.list.ItemClickListener
import jp.prideto.yuzubrowser.speeddial.R
import speeddial.data.model.SpeedDial
import java.util.Collections
import unnamed.ActionLongClickListener

/** The speed dials in rank order: icon, title and URL; taps and long taps go to [listener]. */
class SpeedDialAdapter(data: MutableList<SpeedDial>, @JvmField val listener: ItemClickListener<SpeedDial>) :
    RecyclerView.Adapter<SpeedDialAdapter.Holder>(), Iterable<SpeedDial> {

    var data: MutableList<SpeedDial> = data
        set(value) {
            field = value
            // Every assignment triggers a full rebind, with no diffing or item animations.
            notifyDataSetChanged()
        }

    /**
     * The lambda wraps the inflated view in a ViewBinding whose root is that view, so
     * BindingViewHolder gets a binding without a generated binding class.
     */
    class Holder(parent: ViewGroup) : BindingViewHolder<ViewBinding>(parent, { inflater: LayoutInflater, group: ViewGroup, attach: Boolean ->
        inflater.inflate(R.layout.speed_dial_item, group, attach).let { ViewBinding { it } }
    }) {
        // The views are looked up once per holder, and a missing id fails through !! when the
        // holder is created.
        val icon: ImageView = itemView.findViewById<ImageView>(R.id.icon)!!
        val title: TextView = itemView.findViewById<TextView>(R.id.titleTextView)!!
        val url: TextView = itemView.findViewById<TextView>(R.id.urlTextView)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(parent)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = data[position]
        holder.title.text = item.title
        holder.url.text = item.url
        holder.icon.setImageBitmap(item.iconBitmap)
        // The position is read when the click happens, not captured at bind time, so a row that
        // has moved reports its current place.
        holder.itemView.setOnClickListener { listener.onItemClick(holder.adapterPosition, data[holder.adapterPosition]) }
        // The long-click listener gets the item captured at bind time, unlike the click handler
        // above.
        holder.itemView.setOnLongClickListener(ActionLongClickListener(18, this, holder, item))
    }

    override fun getItemCount() = data.size

    override fun iterator() = data.iterator()

    /** Swaps two entries; false when either position is outside the list. */
    fun swap(from: Int, to: Int): Boolean {
        // With three entries, swap(0, 3) returns false and leaves the list unchanged.
        if (from !in data.indices || to !in data.indices) return false
        // Example: [A, B, C] with swap(0, 2) becomes [C, B, A]. When from equals to, nothing
        // changes and the method still returns true.
        Collections.swap(data, from, to)
        return true
    }
}
