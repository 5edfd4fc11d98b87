/*
 * Edits one stored list of soft buttons, loaded when the view is created. The picker's result
 * (EditLauncherHolder), the long-tap menu (SoftButtonLongClickHolder, then
 * SoftButtonLongClickDialogHolder on delete) and drags (TouchHelperCallback) all change
 * actionList.actions, notify the adapter and launch a suspend call on the fragment's lifecycle
 * scope. A tap sends the button's position to the picker in a data bundle that returns with the
 * result. Add sends none, and that absence makes the handler append a new button instead of
 * replacing an existing button's tap action.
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
import action.file.SoftButtonActionListFile
import app.browser.core.action.ui.fragment.ActionListFragment
import app.browser.feature.action.model.ActionGroup
import app.browser.feature.action.ui.adapter.SoftButtonAdapter
import app.browser.feature.action.ui.adapter.actionListView
import app.resources.action.Action
import app.ui.widget.list.ItemClickListener
import jp.prideto.yuzubrowser.R
import jp.prideto.yuzubrowser.action.model.SoftButtonAction
import jp.prideto.yuzubrowser.action.ui.activity.SelectActionActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The soft buttons of one stored list ([ARG_LIST_ID]): Add picks the tap action of a new button, a
 * tap picks the button's tap action, a long tap offers Clear and Delete, a drag reorders; each
 * change is saved to the list's store.
 */
class SoftButtonActionListFragment : Fragment() {
    lateinit var actionList: SoftButtonActionListFile
    lateinit var adapter: SoftButtonAdapter

    /**
     * Created during construction, before the fragment exists, which is when the activity result
     * API needs it; results go to EditLauncherHolder.
     */
    val editLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), EditLauncherHolder(this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        actionList = SoftButtonActionListFile(requireArguments().getInt(ARG_LIST_ID))
        // The calling thread waits here until the file is loaded, so the adapter is built on the
        // loaded buttons.
        runBlocking { actionList.load(requireContext()) }
        adapter = SoftButtonAdapter(requireContext(), actionList.actions, ItemListener())
        return actionListView(requireContext(), adapter, TouchHelperCallback()) {
            // No data bundle goes with Add, so the returned action becomes a new button.
            editLauncher.launch(SelectActionActivity.createIntent(requireContext(), ActionGroup.ALL))
        }
    }

    /** A tap picks the button's tap action; a long tap offers Clear and Delete. */
    inner class ItemListener : ItemClickListener<SoftButtonAction> {
        val fragment get() = this@SoftButtonActionListFragment

        override fun onItemClick(position: Int, item: SoftButtonAction) {
            // The position leaves in this bundle and comes back under EXTRA_DATA, so the handler
            // knows which button's tap action to set.
            val data = Bundle().apply { putInt(ActionListFragment.EXTRA_POSITION, position) }
            editLauncher.launch(SelectActionActivity.createIntent(requireContext(), ActionGroup.ALL, null, data))
        }

        override fun onItemLongClick(position: Int, item: SoftButtonAction): Boolean {
            // Clear is index 0 and Delete is index 1, matching the which check in
            // SoftButtonLongClickHolder.
            AlertDialog.Builder(requireContext())
                .setItems(arrayOf(getString(R.string.clear_action), getString(R.string.delete)), SoftButtonLongClickHolder(this, position))
                .show()
            return true
        }
    }

    /** A drag moves a button; the list is saved after each move. */
    inner class TouchHelperCallback : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
        val fragment get() = this@SoftButtonActionListFragment

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val from = viewHolder.adapterPosition
            val to = target.adapterPosition
            // Take out, then put back: dragging 3 to 1 in [A, B, C, D] gives [A, B, C], then [A,
            // D, B, C], which matches notifyItemMoved(3, 1).
            actionList.actions.add(to, actionList.actions.removeAt(from))
            adapter.notifyItemMoved(from, to)
            // Each step of a drag calls onMove, so one drag can launch several of these.
            lifecycleScope.launch { touchMove() }
            return true
        }

        /**
         * Swipes are disabled by the 0 swipe flags, so there is nothing to do here.
         */
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit
    }

    companion object {
        const val ARG_LIST_ID = "SoftButtonActionListFragment.arg.LIST_ID"

        fun newInstance(listId: Int) = SoftButtonActionListFragment().apply { arguments = Bundle().apply { putInt(ARG_LIST_ID, listId) } }
    }
}

/**
 * The picker's answer: the tap action of the button at the data's position replaced, or a new
 * button appended where no position came (Add), then the list saved. Other results are ignored.
 */
class EditLauncherHolder(val fragment: SoftButtonActionListFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != AppCompatActivity.RESULT_OK) return
        val data = result.data ?: return
        val action = data.getParcelableExtra<Action>(SelectActionActivity.EXTRA_ACTION) ?: return
        // getInt would return 0 for a missing key, so only the absence of the whole EXTRA_DATA
        // bundle yields null and an append.
        val position = data.getBundleExtra(SelectActionActivity.EXTRA_DATA)?.getInt(ActionListFragment.EXTRA_POSITION)
        // A tap replaces only firstAction; the button's other fields stay as they were.
        if (position == null) fragment.actionList.actions.add(SoftButtonAction(action)) else fragment.actionList.actions[position].firstAction = action
        fragment.adapter.notifyDataSetChanged()
        fragment.lifecycleScope.launch { onLauncherSelected() }
    }
}

/** The long-tap menu's choice: Clear empties the button's actions and saves; Delete asks first. */
class SoftButtonLongClickHolder(val outer: SoftButtonActionListFragment.ItemListener, private val position: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val fragment = outer.fragment
        // 0 is the Clear item; any other index is taken as Delete.
        if (which == 0) {
            // A fresh default button takes the slot, so every button keeps its position.
            fragment.actionList.actions[position] = SoftButtonAction()
            fragment.adapter.notifyItemChanged(position)
            fragment.lifecycleScope.launch { onLongClickSelected() }
        } else {
            AlertDialog.Builder(fragment.requireContext())
                .setMessage(R.string.confirm_delete)
                .setPositiveButton(android.R.string.ok, SoftButtonLongClickDialogHolder(fragment, position))
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
    }
}

/** OK of the delete question: the button is removed and the list saved. */
class SoftButtonLongClickDialogHolder(val fragment: SoftButtonActionListFragment, private val position: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // The button at the position captured by the long tap is removed, and those after it shift
        // up by one.
        fragment.actionList.actions.removeAt(position)
        // Positions after the removed button all changed, so the whole list is refreshed.
        fragment.adapter.notifyDataSetChanged()
        fragment.lifecycleScope.launch { onPositiveClicked() }
    }
}
