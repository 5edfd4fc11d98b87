/*
 * Edits one action list in place: the list comes from the arguments, the adapter shows that same
 * mutable actions list, and every edit changes it, notifies the adapter and hands the whole list
 * to the listener. Picking happens in another activity through three result launchers, each
 * wrapping an ActionResultHandler made with its own kind number and this fragment. A tap sends the
 * tapped position in the picker intent's data bundle under EXTRA_POSITION.
 */
package app.browser.core.action.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import action.file.ActionListFile
import app.browser.feature.action.model.ActionGroup
import app.browser.feature.action.ui.adapter.ActionListAdapter
import app.browser.feature.action.ui.adapter.actionListView
import app.browser.feature.action.ui.fragment.ActionItemListener
import app.resources.action.Action
import jp.prideto.yuzubrowser.R
import jp.prideto.yuzubrowser.action.ui.activity.SelectActionActivity
import unnamed.ActionResultHandler

/**
 * The actions of one stored list ([ARG_LIST]): Add picks one to append, a tap picks one to put in
 * its place, a long tap offers Delete, a drag reorders; each change goes to [listener].
 */
class ActionListFragment : Fragment(), ActionItemListener {
    /** Told of each change of the list. */
    fun interface Listener {
        fun onActionListChanged(actionList: ActionListFile)
    }

    /**
     * Overwritten in onCreateView with the host activity when it implements Listener, else null,
     * so changes then go unreported.
     */
    @JvmField
    var listener: Listener? = null

    /** Receives the result of [startActivityForResult]'s activity. */
    @JvmField
    var resultCallback: ((Intent) -> Unit)? = null

    private lateinit var actionList: ActionListFile
    private lateinit var adapter: ActionListAdapter

    /** Picks an action to append (ActionResultHandler kind 0). */
    @JvmField
    val selectActionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActionResultHandler<Any>(0, this))

    /** Picks an action to replace the one at the data's position (kind 1). */
    private val replaceActionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActionResultHandler<Any>(1, this))

    /** Hands the result to [resultCallback] (kind 2). */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActionResultHandler<Any>(2, this))

    fun getActionList(): ActionListFile = actionList

    /** Starts [intent]; its OK result goes to [callback]. */
    fun startActivityForResult(intent: Intent, callback: (Intent) -> Unit) {
        // Only one callback is held, so a second call before the first result arrives replaces it.
        resultCallback = callback
        resultLauncher.launch(intent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The !! fails at once when the fragment was made without the list argument; newInstance
        // always sets it.
        actionList = requireArguments().getParcelable(ARG_LIST)!!
        listener = activity as? Listener
        // The adapter gets actionList.actions itself, so moves and deletes here change its data
        // directly and need only a notify.
        adapter = ActionListAdapter(requireContext(), actionList.actions, this)
        // Drag is vertical only and the swipe directions are 0, so onSwiped is never called; the
        // last lambda is Add, which opens the picker on every action.
        return actionListView(requireContext(), adapter, object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            override fun onMove(rv: RecyclerView, from: RecyclerView.ViewHolder, to: RecyclerView.ViewHolder): Boolean {
                // Called once per step of a drag, so a long drag reports the list once per row
                // passed.
                moveItem(from.adapterPosition, to.adapterPosition)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit
        }) { selectActionLauncher.launch(SelectActionActivity.createIntent(requireContext(), ActionGroup.ALL)) }
    }

    /** Moves the action at [from] to [to]. */
    fun moveItem(from: Int, to: Int) {
        // removeAt returns the action, which is reinserted at to: [A, B, C] moving 0 to 2 becomes
        // [B, C] and then [B, C, A], which is what notifyItemMoved(0, 2) shows.
        actionList.actions.add(to, actionList.actions.removeAt(from))
        adapter.notifyItemMoved(from, to)
        listener?.onActionListChanged(actionList)
    }

    override fun onItemClick(position: Int, item: Action) {
        val data = Bundle().apply { putInt(EXTRA_POSITION, position) }
        replaceActionLauncher.launch(SelectActionActivity.createIntent(requireContext(), ActionGroup.ALL, null, data))
    }

    override fun onItemLongClick(position: Int, item: Action): Boolean {
        AlertDialog.Builder(requireContext())
            .setItems(arrayOf(getString(R.string.delete))) { _, _ ->
                actionList.actions.removeAt(position)
                // A removal shifts every later row, so the whole list is redrawn.
                adapter.notifyDataSetChanged()
                listener?.onActionListChanged(actionList)
            }
            .show()
        // Returning true consumes the long tap.
        return true
    }

    companion object {
        const val ARG_LIST = "ActionListFragment.arg.LIST"
        const val EXTRA_POSITION = "ActionListFragment.extra.POSITION"

        @JvmStatic
        fun getAdapter(fragment: ActionListFragment): ActionListAdapter = fragment.adapter

        fun newInstance(actionList: ActionListFile) = ActionListFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_LIST, actionList) }
        }
    }
}
