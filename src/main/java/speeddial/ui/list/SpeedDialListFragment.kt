/*
 * Shows the stored speed-dial entries in a list where the user can open, delete, reorder and add
 * them. A coroutine collects the DAO's list flow and replaces the adapter's data on each emission.
 * Deletes and reorders are written to the DAO from lifecycleScope coroutines, and the list
 * reflects them when the flow emits again. New entries come from a blank SpeedDial or from the
 * bookmark, history or application pickers, whose returned entry is opened in
 * SpeedDialEditActivity. The sort menu item flips dragEnabled, which both the long-press handler
 * and the ItemTouchHelper callback read.
 */
package speeddial.ui.list

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.widget.list.DividerItemDecoration
import app.ui.widget.list.ItemClickListener
import com.github.clans.fab.FloatingActionMenu
import jp.prideto.yuzubrowser.common.extension.viewBinding
import jp.prideto.yuzubrowser.speeddial.R
import jp.prideto.yuzubrowser.speeddial.databinding.FragmentSpeedDialListBinding
import jp.prideto.yuzubrowser.speeddial.repository.SpeedDialDatabase
import jp.prideto.yuzubrowser.speeddial.ui.activity.SpeedDialEditActivity
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import speeddial.data.model.SpeedDial
import speeddial.ui.adapter.SpeedDialAdapter

class SpeedDialListFragment : Fragment(), ItemClickListener<SpeedDial> {

    /**
     * Receives the bookmark and history picker results: an OK result with a SpeedDial under
     * EXTRA_SPEED_DIAL opens that entry in the edit screen, and a cancelled result, absent intent
     * or absent extra does nothing.
     */
    private val launcherForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val data = result.data
        if (data != null && result.resultCode == Activity.RESULT_OK) {
            // If the extra is missing or not a SpeedDial, the elvis returns from this lambda only,
            // so nothing is started.
            val speedDial = data.getParcelableExtra<SpeedDial>(
                SpeedDialEditActivity.EXTRA_SPEED_DIAL
            ) as? SpeedDial ?: return@registerForActivityResult
            val intent = SpeedDialEditActivity.createIntent(requireContext(), speedDial)
            startActivity(intent)
        }
    }

    /**
     * Receives the application picker result and opens the returned entry in the edit screen, with
     * the same checks as the launcher above.
     */
    private val launcherForEdit = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val data = result.data
        if (data != null && result.resultCode == Activity.RESULT_OK) {
            val speedDial = data.getParcelableExtra<SpeedDial>(
                SpeedDialEditActivity.EXTRA_SPEED_DIAL
            ) as? SpeedDial ?: return@registerForActivityResult
            val intent = SpeedDialEditActivity.createIntent(requireContext(), speedDial)
            startActivity(intent)
        }
    }

    /**
     * Assigned in onCreateView, so it is set before any of the view setup in onViewCreated reads
     * it.
     */
    private var binding: FragmentSpeedDialListBinding by viewBinding()
    private val database: SpeedDialDatabase by inject()

    /**
     * While true, a long press starts a drag instead of the delete dialog.
     */
    private var dragEnabled = false
    /**
     * Created in onViewCreated and switched on and off by the fab menu's toggle listener.
     */
    private lateinit var onBackPressedCallback: OnBackPressedCallback
    /**
     * Assigned in onViewCreated before the recycler view, the touch callback and the flow
     * collector use it.
     */
    private lateinit var adapter: SpeedDialAdapter

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.sort, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Needed so onCreateOptionsMenu runs and the sort item is shown.
        setHasOptionsMenu(true)
        binding = FragmentSpeedDialListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onItemClick(position: Int, item: SpeedDial) {
        startActivity(SpeedDialEditActivity.createIntent(requireContext(), item))
    }

    /**
     * In sort mode this returns false without a dialog, because ItemTouchHelper starts the drag on
     * that long press; otherwise it asks for confirmation and reports the click as handled.
     */
    override fun onItemLongClick(position: Int, item: SpeedDial): Boolean {
        if (dragEnabled) {
            return false
        }
        AlertDialog.Builder(requireContext()).apply {
            setTitle(R.string.confirmation)
            setMessage(R.string.confirm_delete_item)
            setPositiveButton(android.R.string.ok) { _, _ ->
                lifecycleScope.launch {
                    // The entry is removed only in the database, and the shown list changes when
                    // the DAO flow emits again.
                    database.speedDialDao().delete(item)
                }
            }
            setNegativeButton(android.R.string.cancel, null)
        }.show()
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.sort) {
            dragEnabled = !dragEnabled
            // On API 26 and above the tint is set on the menu item itself, and below that on its
            // icon drawable; a null tint list clears the highlight when sort mode is turned off.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val color = if (dragEnabled) {
                    ColorStateList.valueOf(requireContext().getColor(R.color.action_mode_background))
                } else {
                    null
                }
                item.iconTintList = color
            } else {
                item.icon?.setTintList(
                    if (dragEnabled) {
                        ColorStateList.valueOf(requireContext().getColor(R.color.action_mode_background))
                    } else {
                        null
                    }
                )
            }
            return true
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // On back, this closes the fab menu if it is open and then disables itself, so the next
        // back press goes to the default handling.
        onBackPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(this) {
            with(binding) {
                if (fabMenu.isOpened) {
                    fabMenu.close(true)
                }
            }
            isEnabled = false
        }
        // Starts disabled; the toggle listener below enables it only while the fab menu is open.
        onBackPressedCallback.isEnabled = false
        binding.fabMenu.setOnMenuToggleListener(object : FloatingActionMenu.OnMenuToggleListener {
            override fun onMenuToggle(opened: Boolean) {
                onBackPressedCallback.isEnabled = opened
            }
        })

        // The adapter starts with an empty list, and rows appear once the DAO flow emits.
        mutableListOf<SpeedDial>().also { data ->
            adapter = SpeedDialAdapter(data = data, listener = this)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        val touchHandler = object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // vertical drag only, no swipe
                return makeFlag(
                    ItemTouchHelper.ACTION_STATE_DRAG,
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN
                )
            }

            // Long-press dragging is allowed only while sort mode is on.
            override fun isLongPressDragEnabled(): Boolean {
                return dragEnabled
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // A failed swap rejects the move, and nothing is renumbered or saved.
                if (!adapter.swap(viewHolder.adapterPosition, target.adapterPosition)) {
                    return false
                }
                var rank = 0
                adapter.notifyItemMoved(viewHolder.adapterPosition, target.adapterPosition)
                // Every item is renumbered from 0 in its new adapter order, so moving the third of
                // three items to the top gives it rank 0 and the other two ranks 1 and 2.
                adapter.forEach { item ->
                    item.rank = rank++
                    item.updatedAt = System.currentTimeMillis()
                }
                // Each accepted move writes the whole list, with its new ranks and timestamps, to
                // the database.
                lifecycleScope.launch {
                    database.speedDialDao().updateAll(adapter.toList())
                }
                return true
            }

            // Left empty because getMovementFlags allows no swipe directions.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }
        }
        val itemTouchHelper = ItemTouchHelper(touchHandler)
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.addItemDecoration(itemTouchHelper)
        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext()))
        binding.recyclerView.adapter = adapter

        // Opens the edit screen with a new, blank SpeedDial.
        binding.fabDirectInput.setOnClickListener {
            startActivity(SpeedDialEditActivity.createIntent(requireContext(), SpeedDial()))
        }

        // setPackage limits the pick to activities of this app that handle the bookmark type.
        binding.fabBookmark.setOnClickListener {
            launcherForResult.launch(
                Intent(Intent.ACTION_PICK)
                    .setType("vnd.android.cursor.dir/bookmark")
                    .setPackage(requireContext().packageName)
            )
        }

        binding.fabHistory.setOnClickListener {
            launcherForResult.launch(
                Intent(Intent.ACTION_PICK)
                    .setType("vnd.android.cursor.dir/history")
                    .setPackage(requireContext().packageName)
            )
        }

        // Uses launcherForEdit, so the picked application is also opened in the edit screen.
        binding.fabApp.setOnClickListener {
            launcherForEdit.launch(
                Intent(Intent.ACTION_PICK)
                    .setType("vnd.android.cursor.dir/application")
                    .setPackage(requireContext().packageName)
            )
        }

        // Runs in the fragment's lifecycleScope, and each emitted list replaces the adapter's
        // data.
        lifecycleScope.launch {
            database.speedDialDao()
                .getList()
                .collect { data ->
                    adapter.data = data
                }
        }
    }
}
