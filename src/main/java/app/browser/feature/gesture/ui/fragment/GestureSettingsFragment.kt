/*
 * The gesture list is loaded once per view creation, shown by the adapter from that same list and
 * saved whole by updateItem after each change, while the enabled switch writes straight to the
 * gesture settings. Add appends a gesture with the chosen finger count, then opens its directions;
 * after OK there, a gesture with an empty action goes on to the picker and one with an action is
 * saved. gestureItem is set at the start of each directions edit and each pick.
 */
package app.browser.feature.gesture.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Switch
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.browser.feature.action.model.ActionGroup
import app.browser.feature.gesture.ui.adapter.MultiFingerGestureAdapter
import app.core.common.ui.gesture.GestureItem
import app.ui.binding2.ListViewDialogBinding
import app.ui.thumb.AdBlockSettings
import app.ui.widget.list.ItemClickListener
import jp.prideto.yuzubrowser.R
import jp.prideto.yuzubrowser.action.ui.activity.SelectActionActivity
import jp.prideto.yuzubrowser.browser.ItemCheckToggleListener
import jp.prideto.yuzubrowser.gesture.model.MultiFingerGestureItem
import kotlin.jvm.internal.Ref
import unnamed.ActivityResultHandler

/**
 * The page's multi-finger gestures: on or off, and the stored gestures. Add asks the fingers, a
 * tap ticks the directions (a new gesture then picks its action), a long tap offers Select action
 * and Delete; each change is saved to the gesture store.
 */
class GestureSettingsFragment : Fragment(), ItemClickListener<MultiFingerGestureItem> {
    /** Receives the result of [startActivityForResult]'s activity. */
    @JvmField
    var resultCallback: ((Any?) -> Any?)? = null

    /** The gesture being edited. */
    var gestureItem: MultiFingerGestureItem? = null

    private lateinit var items: MutableList<MultiFingerGestureItem>
    private lateinit var adapter: MultiFingerGestureAdapter

    /**
     * Registered as fields because result launchers must be registered before the fragment is
     * created; the cast fits the handler to the callback type the contract takes.
     */
    @Suppress("UNCHECKED_CAST")
    private val selectActionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        ActivityResultHandler<Any>(0, this) as ActivityResultCallback<ActivityResult>)

    @Suppress("UNCHECKED_CAST")
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        ActivityResultHandler<Any>(1, this) as ActivityResultCallback<ActivityResult>)

    /** Starts [intent]; its OK result goes to [callback]. */
    fun startActivityForResult(intent: Intent, callback: (Intent) -> Unit) {
        // Wraps the Intent callback to fit resultCallback's Any? type by casting what it receives;
        // one callback is held at a time.
        resultCallback = { callback(it as Intent) }
        resultLauncher.launch(intent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // The adapter gets this same list, so edits to items need only a notify to show.
        items = MultiFingerGestureItem.load(context)
        adapter = MultiFingerGestureAdapter(context, items, this)
        val enabled = Switch(context).apply {
            id = R.id.enabled
            setText(R.string.multi_finger_gesture_enabled)
            isChecked = AdBlockSettings.gestureSettings.getMultiFingerGestureEnabled()
            setOnCheckedChangeListener { _, checked -> AdBlockSettings.gestureSettings.setMultiFingerGestureEnabled(checked) }
        }
        val recyclerView = RecyclerView(context).apply {
            id = R.id.recyclerView
            layoutManager = LinearLayoutManager(context)
            // Qualified because inside apply the bare adapter names the RecyclerView's own adapter
            // property.
            adapter = this@GestureSettingsFragment.adapter
        }
        val add = Button(context).apply {
            id = R.id.add
            setText(R.string.add)
            setOnClickListener {
                // Offers 1 to 5; which is zero-based, so the first entry, 1, makes a gesture of
                // which + 1 = 1 finger.
                AlertDialog.Builder(context)
                    .setTitle(R.string.fingers)
                    .setItems(Array(5) { "${it + 1}" }) { _, which ->
                        val item = MultiFingerGestureItem(which + 1)
                        // Appended before its directions are chosen, so the gesture is already in
                        // items when editDirections and a later save run.
                        items.add(item)
                        editDirections(item)
                    }
                    .show()
            }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(enabled)
            addView(recyclerView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(add)
        }
    }

    /** The direction checklist of [item]; OK keeps the ticked ones, and a gesture with no action then picks one. */
    fun editDirections(item: MultiFingerGestureItem) {
        gestureItem = item
        val binding = ListViewDialogBinding.inflate(layoutInflater)
        val gestureItems = GestureItem.values()
        // Rows come from gesture_directions in array order, while ticks and toggles use
        // GestureItem order, so the two must match index for index.
        binding.listView.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_multiple_choice,
            resources.getStringArray(R.array.gesture_directions))
        // Same bit test as the adapter's label, so the ticks match what the row shows.
        gestureItems.forEachIndexed { i, it -> binding.listView.setItemChecked(i, item.directions.value and it.state.bit != 0) }
        val ref = Ref.ObjectRef<app.ui.gesture.GestureDirections>().apply { element = item.directions }
        // Toggles go through the ref; only OK assigns its element back to the item.
        binding.listView.onItemClickListener = ItemCheckToggleListener(binding, ref, gestureItems)
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.directions)
            .setView(binding.root)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                item.directions = ref.element
                if (item.action.isEmpty) selectAction(item) else updateItem()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /** Picks the action of [item]; ActivityResultHandler kind 0 receives it. */
    fun selectAction(item: MultiFingerGestureItem) {
        gestureItem = item
        selectActionLauncher.launch(SelectActionActivity.createIntent(requireContext(), ActionGroup.ALL))
    }

    /** Shows and saves the gestures after [gestureItem] changed. */
    fun updateItem() {
        // Redraws every row because the caller may have added, removed or changed any item, then
        // writes the whole list.
        adapter.notifyDataSetChanged()
        MultiFingerGestureItem.save(requireContext(), items)
    }

    override fun onItemClick(position: Int, item: MultiFingerGestureItem) = editDirections(item)

    override fun onItemLongClick(position: Int, item: MultiFingerGestureItem): Boolean {
        // Index 0 is Select action and any other index is Delete, matching the two-entry array.
        AlertDialog.Builder(requireContext())
            .setItems(arrayOf(getString(R.string.select_action), getString(R.string.delete))) { _, which ->
                if (which == 0) {
                    selectAction(item)
                } else {
                    // Removes by the position the long tap reported, then redraws and saves.
                    items.removeAt(position)
                    updateItem()
                }
            }
            .show()
        // Returning true consumes the long tap.
        return true
    }
}
