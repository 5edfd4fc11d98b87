/*
 * Shared list rows for the action editors. ActionItemBinding builds an icon-and-title row in code,
 * and ActionRowAdapter binds it for any item type by asking its subclass which action an item
 * shows; the three subclasses differ only in that mapping, where taps go and the kind number
 * handed to ActionLongClickListener. actionListView wraps any adapter into an editor screen: a
 * draggable list filling the free height above an Add button.
 */
package app.browser.feature.action.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.browser.feature.action.ui.fragment.ActionItemListener
import app.resources.action.Action
import app.resources.action.ActionNameArray
import app.ui.widget.list.BindingViewHolder
import app.ui.widget.list.ItemClickListener
import jp.prideto.yuzubrowser.R
import jp.prideto.yuzubrowser.action.model.LongTapButtonAction
import jp.prideto.yuzubrowser.action.model.SoftButtonAction
import unnamed.ActionLongClickListener

/** A row of an action list: the action's icon and title. */
class ActionItemBinding(private val root: LinearLayout, @JvmField val icon: ImageView, @JvmField val title: TextView) : ViewBinding {
    override fun getRoot(): View = root

    /** Shows [action]'s icon (none where its id has none) and title. */
    fun bind(action: Action, names: ActionNameArray) {
        // An icon lookup that throws leaves no icon instead of failing the bind, and null also
        // clears the icon of the row's previous item.
        icon.setImageDrawable(runCatching { action.getIcon(root.context) }.getOrNull())
        title.text = action.getTitle(root.context, names)
    }

    companion object {
        /**
         * Has the shape of a view binding's inflate(inflater, parent, attach), so it can be passed
         * as ActionItemBinding::inflate.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ActionItemBinding {
            val context = inflater.context
            val root = LinearLayout(context)
            // RecyclerView.LayoutParams because the row is a direct child of the list.
            root.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // 48 dp in pixels: at density 2.0 the row is at least 96 px tall.
            root.minimumHeight = (48 * context.resources.displayMetrics.density).toInt()
            val icon = ImageView(context)
            val title = TextView(context)
            root.addView(icon)
            root.addView(title)
            // With attach false the row is left unattached, as RecyclerView adds rows itself.
            if (attach) parent?.addView(root)
            return ActionItemBinding(root, icon, title)
        }
    }
}

/**
 * The rows of a list whose items each show an action ([actionOf]); a tap goes to [onItemClick], a
 * long tap to ActionLongClickListener's [kind], which casts this adapter to its own class.
 */
abstract class ActionRowAdapter<T : Any>(context: Context, @JvmField val items: MutableList<T>, private val kind: Int) :
    RecyclerView.Adapter<BindingViewHolder<ActionItemBinding>>() {
    private val names = ActionNameArray(context)

    abstract fun actionOf(item: T): Action

    abstract fun onItemClick(position: Int, item: T)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BindingViewHolder(parent, ActionItemBinding::inflate)

    override fun onBindViewHolder(holder: BindingViewHolder<ActionItemBinding>, position: Int) {
        val item = items[position]
        holder.binding.bind(actionOf(item), names)
        // Listeners are set on every bind because holders are reused; adapterPosition is read at
        // tap time, so it is current after moves, while item is the one bound here.
        holder.itemView.setOnClickListener { onItemClick(holder.adapterPosition, item) }
        holder.itemView.setOnLongClickListener(ActionLongClickListener(kind, this, holder, item))
    }

    override fun getItemCount() = items.size
}

/** The rows of one action list (long click kind 0). */
class ActionListAdapter(context: Context, items: MutableList<Action>, @JvmField val listener: ActionItemListener) : ActionRowAdapter<Action>(context, items, 0) {
    override fun actionOf(item: Action) = item

    /**
     * In ActionListFragment the listener is the fragment itself, which opens the replacement
     * picker.
     */
    override fun onItemClick(position: Int, item: Action) = listener.onItemClick(position, item)
}

/** The buttons of a soft-button list, each by its tap action (long click kind 2). */
class SoftButtonAdapter(context: Context, items: MutableList<SoftButtonAction>, @JvmField val listener: ItemClickListener<SoftButtonAction>) :
    ActionRowAdapter<SoftButtonAction>(context, items, 2) {
    override fun actionOf(item: SoftButtonAction) = item.firstAction

    override fun onItemClick(position: Int, item: SoftButtonAction) = listener.onItemClick(position, item)
}

/** The actions of a long-tap list (long click kind 1). */
class LongTapButtonAdapter(context: Context, items: MutableList<LongTapButtonAction>, @JvmField val listener: ItemClickListener<LongTapButtonAction>) :
    ActionRowAdapter<LongTapButtonAction>(context, items, 1) {
    override fun actionOf(item: LongTapButtonAction) = item.action

    override fun onItemClick(position: Int, item: LongTapButtonAction) = listener.onItemClick(position, item)
}

/** An editor's view: the rows of [adapter], reordered by [drag], above an Add button that runs [onAdd]. */
fun actionListView(context: Context, adapter: RecyclerView.Adapter<*>, drag: ItemTouchHelper.Callback, onAdd: () -> Unit): View {
    // Ids let the framework save and restore these views' state, such as the list's scroll
    // position, across recreation.
    val recyclerView = RecyclerView(context)
    recyclerView.id = R.id.recyclerView
    recyclerView.layoutManager = LinearLayoutManager(context)
    recyclerView.adapter = adapter
    ItemTouchHelper(drag).attachToRecyclerView(recyclerView)
    val add = Button(context)
    add.id = R.id.add
    add.setText(R.string.add)
    add.setOnClickListener { onAdd() }
    return LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        // Height 0 with weight 1 gives the list all the height the button leaves, so a long list
        // never pushes the button off screen.
        addView(recyclerView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        addView(add)
    }
}
