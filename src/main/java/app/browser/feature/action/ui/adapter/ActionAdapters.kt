package app.browser.feature.action.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.browser.feature.action.ui.fragment.ActionItemListener
import app.resources.action.Action
import app.resources.action.ActionNameArray
import app.ui.widget.list.BindingViewHolder
import app.ui.widget.list.ItemClickListener
import jp.prideto.yuzubrowser.action.model.LongTapButtonAction
import jp.prideto.yuzubrowser.action.model.SoftButtonAction
import unnamed.ActionLongClickListener

/** A row of an action list: the action's icon and title. */
class ActionItemBinding(private val root: LinearLayout, @JvmField val icon: ImageView, @JvmField val title: TextView) : ViewBinding {
    override fun getRoot(): View = root

    /** Shows [action]'s icon (none where its id has none) and title. */
    fun bind(action: Action, names: ActionNameArray) {
        icon.setImageDrawable(runCatching { action.getIcon(root.context) }.getOrNull())
        title.text = action.getTitle(root.context, names)
    }

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ActionItemBinding {
            val context = inflater.context
            val root = LinearLayout(context)
            root.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            root.minimumHeight = (48 * context.resources.displayMetrics.density).toInt()
            val icon = ImageView(context)
            val title = TextView(context)
            root.addView(icon)
            root.addView(title)
            if (attach) parent?.addView(root)
            return ActionItemBinding(root, icon, title)
        }
    }
}

/** The rows of one action list; a tap and a long tap go to [listener] (long click kind 0). */
class ActionListAdapter(context: Context, @JvmField val items: MutableList<Action>, @JvmField val listener: ActionItemListener) :
    RecyclerView.Adapter<BindingViewHolder<ActionItemBinding>>() {
    private val names = ActionNameArray(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BindingViewHolder(parent, ActionItemBinding::inflate)

    override fun onBindViewHolder(holder: BindingViewHolder<ActionItemBinding>, position: Int) {
        val action = items[position]
        holder.binding.bind(action, names)
        holder.itemView.setOnClickListener { listener.onItemClick(holder.adapterPosition, action) }
        holder.itemView.setOnLongClickListener(ActionLongClickListener(0, this, holder, action))
    }

    override fun getItemCount() = items.size
}

/** The buttons of a soft-button list, each by its tap action (long click kind 2). */
class SoftButtonAdapter(context: Context, @JvmField val items: MutableList<SoftButtonAction>, @JvmField val listener: ItemClickListener<SoftButtonAction>) :
    RecyclerView.Adapter<BindingViewHolder<ActionItemBinding>>() {
    private val names = ActionNameArray(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BindingViewHolder(parent, ActionItemBinding::inflate)

    override fun onBindViewHolder(holder: BindingViewHolder<ActionItemBinding>, position: Int) {
        val button = items[position]
        holder.binding.bind(button.firstAction, names)
        holder.itemView.setOnClickListener { listener.onItemClick(holder.adapterPosition, button) }
        holder.itemView.setOnLongClickListener(ActionLongClickListener(2, this, holder, button))
    }

    override fun getItemCount() = items.size
}

/** The actions of a long-tap list (long click kind 1). */
class LongTapButtonAdapter(context: Context, @JvmField val items: MutableList<LongTapButtonAction>, @JvmField val listener: ItemClickListener<LongTapButtonAction>) :
    RecyclerView.Adapter<BindingViewHolder<ActionItemBinding>>() {
    private val names = ActionNameArray(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BindingViewHolder(parent, ActionItemBinding::inflate)

    override fun onBindViewHolder(holder: BindingViewHolder<ActionItemBinding>, position: Int) {
        val item = items[position]
        holder.binding.bind(item.action, names)
        holder.itemView.setOnClickListener { listener.onItemClick(holder.adapterPosition, item) }
        holder.itemView.setOnLongClickListener(ActionLongClickListener(1, this, holder, item))
    }

    override fun getItemCount() = items.size
}
