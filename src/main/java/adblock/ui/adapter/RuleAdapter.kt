/*
 * Lists the dynamic host rules as read-only rows: the check box is hidden, the first line joins
 * source and destination with an arrow, and the second names the action. A tap opens
 * EditDynamicRuleDialog for that rule and its current position; a long tap goes to
 * ActionLongClickListener.
 */
package adblock.ui.adapter

import adblock.R
import adblock.ui.dialog.EditDynamicRuleDialog
import adblock.ui.fragment.DynamicRuleFragment
import adblock.ui.fragment.checkBoxTripleTextHolder
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.adblock.model.DynamicHostRule
import app.browser.feature.adblock.ui.fragment.DynamicRuleListener
import app.ui.widget.list.BaseListAdapter
import app.ui.widget.list.BindingViewHolder
import ui.bindings.CheckBoxTripleTextBinding
import unnamed.ActionLongClickListener

/**
 * The dynamic host rules: source → destination and the action; a tap edits the rule, a long tap
 * goes to [listener].
 */
class RuleAdapter(private val fragment: DynamicRuleFragment) :
    BaseListAdapter<DynamicHostRule, BindingViewHolder<CheckBoxTripleTextBinding>>(mutableListOf()) {
    @JvmField
    val listener: DynamicRuleListener = fragment

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = checkBoxTripleTextHolder(parent)

    override fun remove(element: DynamicHostRule) = items.remove(element)

    override fun onBindItem(holder: BindingViewHolder<CheckBoxTripleTextBinding>, position: Int, context: Context) {
        val rule = get(position)
        // Set on every bind because rows are recycled views that also carry a check box.
        holder.binding.checkBox.visibility = View.GONE
        holder.binding.primaryTextView.text = "${rule.source} → ${rule.destination}"
        // The action's ordinal indexes dynamic_rule_actions, so the array must list the actions in
        // enum order; an action with ordinal 2 shows the third string.
        holder.binding.secondaryTextView.text = context.resources.getStringArray(R.array.dynamic_rule_actions)[rule.getAction().ordinal]
        holder.itemView.setOnClickListener {
            EditDynamicRuleDialog(rule, holder.adapterPosition).show(fragment.childFragmentManager, "EditDynamicRuleDialog")
        }
        holder.itemView.setOnLongClickListener(ActionLongClickListener(6, this, holder, rule))
    }
}
