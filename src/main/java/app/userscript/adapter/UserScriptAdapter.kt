/*
 * Binds BrowserEntry rows into a list of check-box rows with three texts and forwards every user
 * action to a UserScriptListener. Rows come from checkBoxTripleTextHolder. onBindItem fills them
 * from each entry's parsed metadata, then wires the toggle, the tap and the long tap to the entry
 * bound at that moment.
 */
package app.userscript.adapter

import adblock.ui.fragment.checkBoxTripleTextHolder
import android.content.Context
import android.view.ViewGroup
import app.ui.widget.list.BaseListAdapter
import app.ui.widget.list.BindingViewHolder
import app.ui.widget.list.ItemClickListener
import app.userscript.model.BrowserEntry
import ui.bindings.CheckBoxTripleTextBinding

/** The user script list's rows: a tap, a long tap, and the enable toggle. */
interface UserScriptListener : ItemClickListener<BrowserEntry> {
    fun onCheckedChanged(position: Int, item: BrowserEntry, checked: Boolean)
}

/** Each script's enable toggle, name, version and description. */
class UserScriptAdapter(items: MutableList<BrowserEntry>, @JvmField val listener: UserScriptListener) :
    BaseListAdapter<BrowserEntry, BindingViewHolder<CheckBoxTripleTextBinding>>(items) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = checkBoxTripleTextHolder(parent)

    /**
     * Removes the entry from the backing list only, returning whether it was there.
     */
    override fun remove(element: BrowserEntry) = items.remove(element)

    override fun onBindItem(holder: BindingViewHolder<CheckBoxTripleTextBinding>, position: Int, context: Context) {
        val entry = get(position)
        val metadata = entry.metadata
        holder.binding.primaryTextView.text = metadata.name
        holder.binding.secondaryTextView.text = metadata.version
        holder.binding.tertiaryTextView.text = metadata.description
        // The old listener is detached before isChecked is set. Otherwise rebinding a recycled row
        // would report the new state as a user toggle of the previous entry.
        holder.binding.checkBox.setOnCheckedChangeListener(null)
        holder.binding.checkBox.isChecked = entry.isEnabled
        // holder.adapterPosition is read when the event fires, not at bind time, so the position
        // stays right after rows move. It is RecyclerView.NO_POSITION (-1) while the row is being
        // removed.
        holder.binding.checkBox.setOnCheckedChangeListener { _, checked ->
            listener.onCheckedChanged(holder.adapterPosition, entry, checked)
        }
        holder.itemView.setOnClickListener { listener.onItemClick(holder.adapterPosition, entry) }
        holder.itemView.setOnLongClickListener(unnamed.ActionLongClickListener(20, this, holder, entry))
    }
}
