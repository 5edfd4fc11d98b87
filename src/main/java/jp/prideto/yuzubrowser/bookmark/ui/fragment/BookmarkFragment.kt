/*
 * Runs the bookmark screen over the repository's folder tree. showFolder points the adapter at the
 * shown folder's own item list, so a drag in TouchHelperCallback reorders that folder directly;
 * currentFolder, the back callback and the title follow each change of folder. Row menus and the
 * icon go through ActionListener and deletion goes through RemoveAction, and saves run as
 * coroutines in the fragment's lifecycle scope. onCreateView must run before showFolder or any
 * callback, because the adapter, binding and tracker are set up there.
 */
package jp.prideto.yuzubrowser.bookmark.ui.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.PopupMenu
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bookmark.adapter.BookmarkAdapter
import app.bookmark.adapter.BookmarkItemListener
import app.bookmark.coroutines.RemoveBookmarkListener
import app.bookmark.coroutines.actionClick
import app.bookmark.coroutines.searchAdapter
import app.bookmark.coroutines.touchMove
import app.bookmark.dialog.AddFolderDialogHost
import app.bookmark.dialog.AddSiteDialogHost
import app.bookmark.dialog.BookmarkOptionDialog
import app.bookmark.dialog.EditFolderDialogHost
import app.bookmark.dialog.EditSiteDialogHost
import app.bookmark.walk.BookmarkItem
import app.resources.binding.RecyclerBinding
import app.ui.thumb.AdBlockSettings
import app.ui.thumb.ThumbnailStore
import bookmark.repository.BookmarkRepository
import jp.prideto.yuzubrowser.R
import jp.prideto.yuzubrowser.bookmark.model.BookmarkFolder
import jp.prideto.yuzubrowser.bookmark.model.BookmarkSite
import jp.prideto.yuzubrowser.browser.BrowserActivity
import jp.prideto.yuzubrowser.speeddial.ui.activity.SpeedDialEditActivity
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import speeddial.data.model.SpeedDial
import java.util.Collections

/**
 * The bookmark screen: the sites and folders of the current folder. A tap opens a folder, or a
 * site's URL in the main screen; a long tap marks an item; each row's menu opens, edits, moves or
 * deletes it; the options menu adds a folder or a site, searches the folder and turns on drag to
 * reorder. Back leaves a search, then goes up a folder.
 */
class BookmarkFragment : Fragment(), BookmarkItemListener {
    val bookmarkRepository: BookmarkRepository by inject()
    private val thumbnailStore: ThumbnailStore by inject()
    /**
     * Set by showFolder; the back callback reads it to decide where to go.
     */
    lateinit var currentFolder: BookmarkFolder
    /**
     * These three are set in onCreateView; reading them earlier throws.
     */
    lateinit var binding: RecyclerBinding
    lateinit var bookmarkAdapter: BookmarkAdapter
    lateinit var selectionTracker: SelectionTracker<Long>
    /**
     * Toggled from the options menu; while it is on, long presses drag rows instead of marking
     * them.
     */
    var sortMode = false

    /**
     * Starts disabled, so from the root folder back leaves the screen.
     */
    private val backCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            val folder = currentFolder
            val parent = bookmarkRepository.findItemById(folder.parentId) as? BookmarkFolder ?: bookmarkRepository.root
            // After a search the adapter holds a list other than the folder's, so back shows the
            // folder again. Otherwise it goes up to the parent, or to the root when no parent
            // folder is found.
            showFolder(if (bookmarkAdapter.items === folder.items) parent else folder)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Tied to this fragment's lifecycle, so the callback is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val recyclerView = RecyclerView(inflater.context)
        // A fixed id lets this RecyclerView be found, and its state saved, as if it came from a
        // layout.
        recyclerView.id = R.id.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(inflater.context)
        binding = RecyclerBinding(FrameLayout(inflater.context), recyclerView)
        binding.rootView.addView(recyclerView)
        selectionTracker = SelectionTracker()
        // The adapter starts on an empty list; showFolder below replaces it with the root's items.
        bookmarkAdapter = BookmarkAdapter(ArrayList(), lifecycleScope, false, thumbnailStore, this)
        recyclerView.adapter = bookmarkAdapter
        // The helper drags rows only while sortMode is on, through TouchHelperCallback.
        ItemTouchHelper(TouchHelperCallback(this)).attachToRecyclerView(recyclerView)
        showFolder(bookmarkRepository.root)
        return binding.rootView
    }

    /** Shows [folder]'s items (the folder's own list, so that a reorder moves them there). */
    fun showFolder(folder: BookmarkFolder) {
        currentFolder = folder
        // The adapter shares the folder's list rather than copying it.
        bookmarkAdapter.items = folder.items
        bookmarkAdapter.notifyDataSetChanged()
        // Back is handled here only away from the root; at the root it falls through to the
        // activity.
        backCallback.isEnabled = folder !== bookmarkRepository.root
        activity?.title = folder.title ?: getString(R.string.bookmarks)
    }

    override fun onItemClick(position: Int, item: BookmarkItem) {
        // While any row is marked, a tap changes that row's mark instead of opening it.
        if (selectionTracker.hasSelection()) onItemLongClick(position, item) else openItem(item)
    }

    /** Goes into a folder, or opens a site. */
    fun openItem(item: BookmarkItem) {
        if (item is BookmarkSite) open(item) else showFolder(item as BookmarkFolder)
    }

    /** Marks the item, or takes its mark off; in sort mode the long press drags instead. */
    override fun onItemLongClick(position: Int, item: BookmarkItem): Boolean {
        if (sortMode) return false
        // The item id, widened to Long, is the selection key. When select returns false the item
        // is deselected instead, so a second long press takes the mark off.
        if (!selectionTracker.select(item.id.toLong())) selectionTracker.deselect(item.id.toLong())
        bookmarkAdapter.notifyItemChanged(position)
        return true
    }

    /** Opens the site's URL in the main screen; for a pick (speed dial), answers with the site. */
    fun open(site: BookmarkSite) {
        val activity = requireActivity()
        // A caller that asked to pick gets a SpeedDial for the site back instead of a page.
        if (activity.intent.action == Intent.ACTION_PICK) {
            // Only the URL and title come from the site; the other arguments are fixed as given.
            val speedDial = SpeedDial(0, site.url, site.title, null, 0, 0, 0, 113)
            activity.setResult(Activity.RESULT_OK, Intent().putExtra(SpeedDialEditActivity.EXTRA_SPEED_DIAL, speedDial))
        } else {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(site.url), activity, BrowserActivity::class.java))
        }
        activity.finish()
    }

    /** The icon's action: the row menu's entry that the setting names, then a save (actionClick). */
    fun onIconClick(position: Int, item: BookmarkItem) {
        val listener = ActionListener(this, item)
        // The setting's number goes to run as a row menu index, so 0 opens the item and 3 asks to
        // delete it; a number outside 0 to 3 runs nothing.
        listener.run(AdBlockSettings.bookmarkSettings.iconAction.b(AdBlockSettings.bookmarkSettings, app.prefs.BookmarkSettings.properties[1]) as Int)
        lifecycleScope.launch { listener.actionClick() }
    }

    fun showMenu(view: View, position: Int, item: BookmarkItem) {
        val menu = PopupMenu(requireContext(), view)
        // Each entry's id is its index in bookmark_menu, which is the number that
        // ActionListener.run switches on; the third entry, id 2, opens the option dialog.
        resources.getStringArray(R.array.bookmark_menu).forEachIndexed { index, title -> menu.menu.add(Menu.NONE, index, index, title) }
        menu.setOnMenuItemClickListener(ActionListener(this, item))
        menu.show()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Ids start at Menu.FIRST, which is 1, so the entry at index 2 gets id 3.
        resources.getStringArray(R.array.bookmark_options).forEachIndexed { index, title ->
            menu.add(Menu.NONE, Menu.FIRST + index, index, title)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Subtracting Menu.FIRST gives back the index: id 3 becomes 2, the search.
        when (item.itemId - Menu.FIRST) {
            0 -> AddFolderDialogHost(this, currentFolder)
            1 -> AddSiteDialogHost(this, currentFolder)
            2 -> {
                val field = EditText(requireContext())
                AlertDialog.Builder(requireContext())
                    .setTitle(R.string.search)
                    .setView(field)
                    .setPositiveButton(android.R.string.ok) { _, _ ->
                        backCallback.isEnabled = true
                        lifecycleScope.launch { searchAdapter(field.text.toString()) }
                    }
                    .show()
            }
            3 -> sortMode = !sortMode
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /** The row menu's entries (bookmark_menu) and the icon action: open, edit, move, delete. */
    class ActionListener(@JvmField val fragment: BookmarkFragment, private val item: BookmarkItem) : PopupMenu.OnMenuItemClickListener {
        override fun onMenuItemClick(menuItem: MenuItem): Boolean {
            run(menuItem.itemId)
            return true
        }

        fun run(action: Int) {
            when (action) {
                0 -> fragment.openItem(item)
                1 -> if (item is BookmarkSite) EditSiteDialogHost(fragment, item) else EditFolderDialogHost(fragment, item as BookmarkFolder)
                2 -> BookmarkOptionDialog(fragment, item)
                3 -> RemoveAction(fragment, item).show()
            }
        }
    }

    /** Asks before deleting the item; RemoveBookmarkListener deletes it. */
    class RemoveAction(@JvmField val fragment: BookmarkFragment, @JvmField val item: BookmarkItem) {
        /**
         * The returned dialog is already showing; Cancel only dismisses it.
         */
        fun show(): AlertDialog = AlertDialog.Builder(fragment.requireContext())
            .setMessage(R.string.confirm_delete)
            .setPositiveButton(android.R.string.ok, RemoveBookmarkListener(this))
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /** Drag to reorder in sort mode: moves the item in its folder, and saves when it is dropped. */
    class TouchHelperCallback(@JvmField val fragment: BookmarkFragment) :
        ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
        /**
         * Read at each long press, so toggling sortMode takes effect without rebuilding the
         * helper.
         */
        override fun isLongPressDragEnabled() = fragment.sortMode

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            // Each step swaps neighbours, so a drag from row 0 to row 2 is two swaps, 0 with 1 and
            // then 1 with 2, and the shown folder's own list ends up reordered.
            Collections.swap(fragment.bookmarkAdapter.items, viewHolder.adapterPosition, target.adapterPosition)
            fragment.bookmarkAdapter.notifyItemMoved(viewHolder.adapterPosition, target.adapterPosition)
            return true
        }

        /**
         * No swipe directions are given to the constructor, so no swipe reaches this.
         */
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            // touchMove runs once per drop, after the drag is cleared from the row, not on each
            // swap.
            fragment.lifecycleScope.launch { touchMove() }
        }
    }

    companion object {
        @JvmStatic
        fun getAdapter(fragment: BookmarkFragment): BookmarkAdapter = fragment.bookmarkAdapter
    }
}
