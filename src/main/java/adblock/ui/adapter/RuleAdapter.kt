package adblock.ui.adapter

import adblock.R
import adblock.ui.dialog.EditDynamicRuleDialog
import adblock.ui.fragment.DynamicRuleFragment
import adblock.ui.fragment.RemoveDynamicRuleListener
import adblock.ui.fragment.checkBoxTripleTextHolder
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.adblock.model.DynamicHostRule
import app.ui.widget.list.BaseListAdapter
import app.ui.widget.list.BindingViewHolder
import ui.bindings.CheckBoxTripleTextBinding

/**
 * The dynamic host rules: source → destination and the action; a tap edits the rule, a long tap
 * deletes it after a confirmation.
 */
class RuleAdapter(private val fragment: DynamicRuleFragment) :
    BaseListAdapter<DynamicHostRule, BindingViewHolder<CheckBoxTripleTextBinding>>(mutableListOf()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = checkBoxTripleTextHolder(parent)

    override fun remove(element: DynamicHostRule) = items.remove(element)

    override fun onBindItem(holder: BindingViewHolder<CheckBoxTripleTextBinding>, position: Int, context: Context) {
        val rule = get(position)
        holder.binding.checkBox.visibility = View.GONE
        holder.binding.primaryTextView.text = "${rule.source} → ${rule.destination}"
        holder.binding.secondaryTextView.text = context.resources.getStringArray(R.array.dynamic_rule_actions)[rule.getAction().ordinal]
        holder.itemView.setOnClickListener {
            EditDynamicRuleDialog(rule, holder.adapterPosition).show(fragment.childFragmentManager, "EditDynamicRuleDialog")
        }
        holder.itemView.setOnLongClickListener {
            AlertDialog.Builder(context)
                .setTitle(R.string.delete)
                .setMessage(R.string.confirm_delete)
                .setPositiveButton(android.R.string.ok, RemoveDynamicRuleListener(fragment, rule))
                .setNegativeButton(android.R.string.cancel, null)
                .show()
            true
        }
    }
}
