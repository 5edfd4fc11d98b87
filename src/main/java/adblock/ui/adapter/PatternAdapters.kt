/*
 * Holds the shared pattern and delete dialogs and the list adapters of the block and allow
 * patterns. Both adapters draw a row with a check box and one line of text, write toggles and
 * edits back to the database, and pass long taps to ActionLongClickListener. The block adapter
 * changes the pattern in place and redraws the row itself, because its fragment loads the patterns
 * once. The allow adapter saves and leaves redrawing to its fragment's table flow, which emits
 * again after each write.
 */
package adblock.ui.adapter

import adblock.R
import adblock.ui.fragment.AllowPatternListFragment
import adblock.ui.fragment.BlockPatternListFragment
import adblock.ui.fragment.blockPatternChecked
import adblock.ui.fragment.blockPatternEdited
import adblock.ui.fragment.checkBoxTripleTextHolder
import android.content.Context
import android.content.DialogInterface
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.room.CoroutinesRoom
import app.adblock.model.AllowPattern
import app.adblock.model.BlockPattern
import app.adblock.repository.UpdateAllowPatternTask
import app.browser.feature.adblock.ui.fragment.AllowPatternListener
import app.browser.feature.adblock.ui.fragment.BlockPatternListener
import app.ui.widget.list.BaseListAdapter
import app.ui.widget.list.BindingViewHolder
import kotlinx.coroutines.launch
import ui.bindings.CheckBoxTripleTextBinding
import unnamed.ActionLongClickListener

/** The add/edit dialog of a pattern: one text field; OK hands on the trimmed text unless blank. */
fun patternDialog(context: Context, title: Int, text: String, onOk: (String) -> Unit) {
    val input = EditText(context).apply { id = R.id.pattern_input; setText(text) }
    // OK with nothing but spaces closes the dialog without calling onOk; the text is trimmed
    // first, so "  a " is handed on as "a".
    AlertDialog.Builder(context).setTitle(title).setView(input)
        .setPositiveButton(android.R.string.ok) { _, _ -> input.text.toString().trim().takeIf { it.isNotEmpty() }?.let(onOk) }
        .setNegativeButton(android.R.string.cancel, null)
        .show()
}

/** Asks before a delete; OK runs [listener]. */
fun confirmDelete(context: Context, listener: DialogInterface.OnClickListener) {
    AlertDialog.Builder(context).setTitle(R.string.delete).setMessage(R.string.confirm_delete)
        .setPositiveButton(android.R.string.ok, listener)
        .setNegativeButton(android.R.string.cancel, null)
        .show()
}

private fun bindRow(holder: BindingViewHolder<CheckBoxTripleTextBinding>, text: String, enabled: Boolean, onChecked: (Boolean) -> Unit) {
    holder.binding.primaryTextView.text = text
    holder.binding.secondaryTextView.text = ""
    holder.binding.tertiaryTextView.text = ""
    // The old listener is removed first: a recycled row still holds the previous item's listener,
    // which setting isChecked would otherwise fire with the new value, saving it to the wrong
    // pattern.
    holder.binding.checkBox.setOnCheckedChangeListener(null)
    holder.binding.checkBox.isChecked = enabled
    holder.binding.checkBox.setOnCheckedChangeListener { _, checked -> onChecked(checked) }
}

/** The user's block patterns of the chosen tab: toggle, a tap edits, a long tap goes to [listener]. */
class BlockPatternAdapter(private val fragment: BlockPatternListFragment) :
    BaseListAdapter<BlockPattern, BindingViewHolder<CheckBoxTripleTextBinding>>(mutableListOf()) {
    @JvmField
    val listener: BlockPatternListener = fragment

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int) = checkBoxTripleTextHolder(parent)

    override fun remove(element: BlockPattern) = items.remove(element)

    override fun onBindItem(holder: BindingViewHolder<CheckBoxTripleTextBinding>, position: Int, context: Context) {
        val pattern = get(position)
        bindRow(holder, pattern.pattern, pattern.isEnabled) {
            pattern.isEnabled = it
            // Saving runs in the fragment's lifecycle scope, which is cancelled when the fragment
            // is destroyed.
            fragment.lifecycleScope.launch { fragment.blockPatternChecked(pattern) }
        }
        holder.itemView.setOnClickListener {
            patternDialog(context, R.string.edit, pattern.pattern) {
                pattern.pattern = it
                // adapterPosition is read when OK is pressed, not the bound position, since rows
                // may have moved since binding.
                notifyItemChanged(holder.adapterPosition)
                fragment.lifecycleScope.launch { fragment.blockPatternEdited(pattern) }
            }
        }
        holder.itemView.setOnLongClickListener(ActionLongClickListener(4, this, holder, pattern))
    }
}

/** The allow patterns: toggle, a tap edits, a long tap goes to [listener]. */
class AllowPatternAdapter(private val fragment: AllowPatternListFragment) :
    BaseListAdapter<AllowPattern, BindingViewHolder<CheckBoxTripleTextBinding>>(mutableListOf()) {
    @JvmField
    val listener: AllowPatternListener = fragment

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int) = checkBoxTripleTextHolder(parent)

    override fun remove(element: AllowPattern) = items.remove(element)

    private fun save(pattern: AllowPattern) {
        // Each toggle or edit is written through UpdateAllowPatternTask inside a Room transaction.
        val dao = fragment.ruleDbHolder.allowPatternDao()
        fragment.lifecycleScope.launch { CoroutinesRoom.execute(dao.database, true, UpdateAllowPatternTask(dao, pattern)) }
    }

    override fun onBindItem(holder: BindingViewHolder<CheckBoxTripleTextBinding>, position: Int, context: Context) {
        val pattern = get(position)
        bindRow(holder, pattern.pattern, pattern.isEnabled) {
            pattern.isEnabled = it
            save(pattern)
        }
        holder.itemView.setOnClickListener {
            patternDialog(context, R.string.edit, pattern.pattern) {
                // Saves a copy carrying the new text; the shown item keeps its old text until the
                // table flow delivers the list again.
                save(AllowPattern(pattern.id, pattern.isEnabled, it, pattern.isHandcrafted))
            }
        }
        holder.itemView.setOnLongClickListener(ActionLongClickListener(5, this, holder, pattern))
    }
}
