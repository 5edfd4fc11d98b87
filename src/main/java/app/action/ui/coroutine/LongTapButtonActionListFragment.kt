/*
 * Edits one long-tap action list, loaded from its store when the view is created. The picker's
 * result (LongTapEditLauncherHolder), the long-tap menu (LongTapLongClickHolder, then
 * LongTapLongClickDialogHolder on delete) and drags (TouchHelperCallback) all change
 * actionList.actions, notify the adapter and then launch a suspend call on the fragment's
 * lifecycle scope. A tap sends its position to the picker in a bundle that comes back with the
 * result. Add sends no bundle, and that absence is how the handler tells an append from a
 * replacement.
 */
package app.action.ui.coroutine

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import action.file.LongTapButtonActionList
import app.browser.core.action.ui.fragment.ActionListFragment
import app.browser.feature.action.model.ActionGroup
import app.browser.feature.action.ui.adapter.LongTapButtonAdapter
import app.browser.feature.action.ui.adapter.actionListView
import app.resources.action.Action
import app.ui.widget.list.ItemClickListener
import jp.prideto.yuzubrowser.R
import jp.prideto.yuzubrowser.action.model.LongTapButtonAction
import jp.prideto.yuzubrowser.action.ui.activity.SelectActionActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The actions of one stored long-tap list ([ARG_LIST_ID]): Add picks one to append, a tap picks
 * one to put in its place, a long tap offers Clear and Delete, a drag reorders; each change is
 * saved to the list's store.
 */
class LongTapButtonActionListFragment : Fragment() {
    lateinit var actionList: LongTapButtonActionList
    lateinit var adapter: LongTapButtonAdapter

    /**
     * Registered at construction, as the activity result API needs; every picker result goes to
     * LongTapEditLauncherHolder.
     */
    val editLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), LongTapEditLauncherHolder(this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        actionList = LongTapButtonActionList(requireArguments().getInt(ARG_LIST_ID))
        // runBlocking holds the calling thread until the list is loaded, so the adapter below
        // never sees an unloaded list.
        runBlocking { actionList.load(requireContext()) }
        adapter = LongTapButtonAdapter(requireContext(), actionList.actions, ItemListener())
        return actionListView(requireContext(), adapter, TouchHelperCallback()) {
            // Add starts the picker without a data bundle, so the result carries no position and
            // the chosen action is appended.
            editLauncher.launch(SelectActionActivity.createIntent(requireContext(), ActionGroup.ALL))
        }
    }

    /** A tap picks the action to put in its place; a long tap offers Clear and Delete. */
    inner class ItemListener : ItemClickListener<LongTapButtonAction> {
        val fragment get() = this@LongTapButtonActionListFragment

        override fun onItemClick(position: Int, item: LongTapButtonAction) {
            // The position goes out in the data bundle and comes back under EXTRA_DATA, telling
            // the result handler which entry to replace.
            val data = Bundle().apply { putInt(ActionListFragment.EXTRA_POSITION, position) }
            editLauncher.launch(SelectActionActivity.createIntent(requireContext(), ActionGroup.ALL, null, data))
        }

        override fun onItemLongClick(position: Int, item: LongTapButtonAction): Boolean {
            // Item 0 is Clear and item 1 is Delete; LongTapLongClickHolder relies on this order
            // through its which argument.
            AlertDialog.Builder(requireContext())
                .setItems(arrayOf(getString(R.string.clear_action), getString(R.string.delete)), LongTapLongClickHolder(this, position))
                .show()
            return true
        }
    }

    /** A drag moves an entry; the list is saved after each move. */
    inner class TouchHelperCallback : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
        val fragment get() = this@LongTapButtonActionListFragment

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val from = viewHolder.adapterPosition
            val to = target.adapterPosition
            // The entry is removed and then inserted; moving it from 0 to 2 in [A, B, C, D] gives
            // [B, C, D], then [B, C, A, D], the same move that notifyItemMoved reports.
            actionList.actions.add(to, actionList.actions.removeAt(from))
            adapter.notifyItemMoved(from, to)
            // onMove runs at each step of a drag, so one long drag launches several of these
            // calls.
            lifecycleScope.launch { touchMove() }
            return true
        }

        /**
         * The swipe directions are 0, so only up and down drags happen and this handler does
         * nothing.
         */
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit
    }

    companion object {
        const val ARG_LIST_ID = "LongTapButtonActionListFragment.arg.LIST_ID"

        fun newInstance(listId: Int) = LongTapButtonActionListFragment().apply { arguments = Bundle().apply { putInt(ARG_LIST_ID, listId) } }
    }
}

/**
 * The picker's answer: the action at the data's position replaced, or appended where no position
 * came (Add), then the list saved. Other results are ignored.
 */
class LongTapEditLauncherHolder(val fragment: LongTapButtonActionListFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != AppCompatActivity.RESULT_OK) return
        val data = result.data ?: return
        val action = data.getParcelableExtra<Action>(SelectActionActivity.EXTRA_ACTION) ?: return
        // This is null only when the result has no EXTRA_DATA bundle; a bundle without
        // EXTRA_POSITION would make getInt return 0 and replace the first entry.
        val position = data.getBundleExtra(SelectActionActivity.EXTRA_DATA)?.getInt(ActionListFragment.EXTRA_POSITION)
        if (position == null) fragment.actionList.actions.add(LongTapButtonAction(action)) else fragment.actionList.actions[position].action = action
        fragment.adapter.notifyDataSetChanged()
        fragment.lifecycleScope.launch { onLauncherSelected() }
    }
}

/** The long-tap menu's choice: Clear empties the entry's action and saves; Delete asks first. */
class LongTapLongClickHolder(val outer: LongTapButtonActionListFragment.ItemListener, private val position: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val fragment = outer.fragment
        // which is the chosen item's index: 0 means Clear, and any other value means Delete.
        if (which == 0) {
            // The entry is replaced by a new default one rather than removed, so later positions
            // do not shift.
            fragment.actionList.actions[position] = LongTapButtonAction()
            fragment.adapter.notifyItemChanged(position)
            fragment.lifecycleScope.launch { onLongClickSelected() }
        } else {
            AlertDialog.Builder(fragment.requireContext())
                .setMessage(R.string.confirm_delete)
                .setPositiveButton(android.R.string.ok, LongTapLongClickDialogHolder(fragment, position))
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
    }
}

/** OK of the delete question: the entry is removed and the list saved. */
class LongTapLongClickDialogHolder(val fragment: LongTapButtonActionListFragment, private val position: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // position is the one captured at the long tap; the entries after it each move up by one.
        fragment.actionList.actions.removeAt(position)
        // Every later row changed position, so the whole list is refreshed.
        fragment.adapter.notifyDataSetChanged()
        fragment.lifecycleScope.launch { onPositiveClicked() }
    }
}
