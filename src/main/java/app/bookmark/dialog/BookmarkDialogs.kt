/*
 * bookmarkDialog builds every form here: one single-line field per hint, stacked vertically, whose
 * trimmed texts reach the callback in hint order. Each host creates its dialog in its constructor,
 * so making a host shows the dialog at once, and its callback destructures the texts by position.
 * The move dialog lists folders instead, and a tap on one acts at once.
 */
package app.bookmark.dialog

import android.content.Context
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import app.bookmark.walk.BookmarkItem
import jp.prideto.yuzubrowser.R
import jp.prideto.yuzubrowser.bookmark.model.BookmarkFolder
import jp.prideto.yuzubrowser.bookmark.model.BookmarkSite
import jp.prideto.yuzubrowser.bookmark.ui.fragment.BookmarkFragment
import kotlinx.coroutines.launch

/*
 * The bookmark screen's dialogs. Each changes the tree when OK is pressed, shows the folder again
 * and then saves the store in the screen's scope.
 */

/** Shows a dialog of one text field per hint, filled with [values]; OK hands the texts on. */
fun bookmarkDialog(context: Context, title: Int, hints: List<Int>, values: List<String?>, onOk: (List<String>) -> Unit): AlertDialog {
    // zip stops at the shorter list, so each hint needs a matching value, null for an empty field,
    // or it gets no field.
    val fields = hints.zip(values).map { (hint, value) ->
        EditText(context).apply {
            setHint(hint)
            setText(value)
            isSingleLine = true
        }
    }
    val layout = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        fields.forEach { addView(it) }
    }
    // show() builds and displays at once; Cancel only dismisses, so onOk never runs. Trimming
    // turns a field of only spaces into an empty string.
    return AlertDialog.Builder(context)
        .setTitle(title)
        .setView(layout)
        .setPositiveButton(android.R.string.ok) { _, _ -> onOk(fields.map { it.text.toString().trim() }) }
        .setNegativeButton(android.R.string.cancel, null)
        .show()
}

/** A new item's id: a random one, as the HTML import gives its folder. */
fun newBookmarkId() = (0 until Int.MAX_VALUE).random()

/** Adds a folder of the given title to [parent] (saveFolder). */
class AddFolderDialogHost(fragment: BookmarkFragment, parent: BookmarkFolder) {
    val bookmarkRepository = fragment.bookmarkRepository
    // The new folder records parent.id as its parent, matching the folder it is added to.
    val dialog: AlertDialog = bookmarkDialog(fragment.requireContext(), R.string.add_folder, listOf(R.string.title), listOf(null)) { (title) ->
        parent.add(BookmarkFolder(newBookmarkId(), title, parent.id))
        // The redraw comes before the save is launched, so the list shows the change without
        // waiting for storage.
        fragment.showFolder(fragment.currentFolder)
        // lifecycleScope cancels the save if the fragment's lifecycle is destroyed before it ends.
        fragment.lifecycleScope.launch { saveFolder() }
    }
}

/** Adds a site of the given title and URL to [parent] (saveSite). */
class AddSiteDialogHost(fragment: BookmarkFragment, parent: BookmarkFolder) {
    val repository = fragment.bookmarkRepository
    val dialog: AlertDialog = bookmarkDialog(fragment.requireContext(), R.string.add_bookmark, listOf(R.string.title, R.string.url), listOf(null, null)) { (title, url) ->
        parent.add(BookmarkSite(newBookmarkId(), title, url, parent.id))
        fragment.showFolder(fragment.currentFolder)
        fragment.lifecycleScope.launch { saveSite() }
    }
}

/** Renames [folder] (saveFolder). */
class EditFolderDialogHost(fragment: BookmarkFragment, folder: BookmarkFolder) {
    val repository = fragment.bookmarkRepository
    val dialog: AlertDialog = bookmarkDialog(fragment.requireContext(), R.string.edit, listOf(R.string.title), listOf(folder.title)) { (title) ->
        folder.title = title
        fragment.showFolder(fragment.currentFolder)
        fragment.lifecycleScope.launch { saveFolder() }
    }
}

/** Changes [site]'s title and URL (saveSite). */
class EditSiteDialogHost(fragment: BookmarkFragment, site: BookmarkSite) {
    val repository = fragment.bookmarkRepository
    val dialog: AlertDialog = bookmarkDialog(fragment.requireContext(), R.string.edit, listOf(R.string.title, R.string.url), listOf(site.title, site.url)) { (title, url) ->
        site.title = title
        site.url = url
        fragment.showFolder(fragment.currentFolder)
        fragment.lifecycleScope.launch { saveSite() }
    }
}

/**
 * The folder that [item] is kept in: the list of folders (the root first), less the item and the
 * folders inside it; the choice moves it there (saveOption).
 */
class BookmarkOptionDialog(fragment: BookmarkFragment, item: BookmarkItem) {
    val repository = fragment.bookmarkRepository
    /**
     * Candidates are the root, then each folder that folderSequence yields from it; the filter
     * drops the item itself and, when the item is a folder, every folder its own folderSequence
     * yields, so it cannot move into itself or below itself.
     */
    val folders = (sequenceOf(repository.root) + repository.root.folderSequence().map { it as BookmarkFolder })
        .filter { it !== item && (item !is BookmarkFolder || it !in item.folderSequence()) }
        .toList()
    /**
     * which indexes folders directly because the labels come from the same list in the same order;
     * a null title shows the bookmarks string.
     */
    val dialog: AlertDialog = AlertDialog.Builder(fragment.requireContext())
        .setTitle(R.string.move)
        .setItems(folders.map { it.title ?: fragment.getString(R.string.bookmarks) }.toTypedArray()) { _, which ->
            repository.move(item, folders[which])
            fragment.showFolder(fragment.currentFolder)
            fragment.lifecycleScope.launch { saveOption() }
        }
        .show()
}
