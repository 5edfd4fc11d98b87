/*
 * Refreshes the bookmark list with search results for the current folder. A blank query clears the
 * list without calling the repository.
 */
package app.bookmark.coroutines

import androidx.recyclerview.widget.DefaultItemAnimator
import app.bookmark.walk.BookmarkItem
import jp.prideto.yuzubrowser.bookmark.ui.fragment.BookmarkFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 現在のフォルダを Dispatchers.IO 上で検索し、結果を adapter に流す。
 * 差し替えの間は itemAnimator を外しておく。
 */
internal suspend fun BookmarkFragment.searchAdapter(query: String) {
    val items = when {
        query.isBlank() -> listOf<BookmarkItem>()
        else -> withContext(Dispatchers.IO) {
            bookmarkRepository.searchFolder(currentFolder, query).toList()
        }
    }
    binding.recyclerView.itemAnimator = null
    // The adapter gets its own mutable copy, and notifyDataSetChanged then rebinds every row at
    // once.
    bookmarkAdapter.items = items.toMutableList()
    bookmarkAdapter.notifyDataSetChanged()
    // The 100 ms pause lets the full rebind happen before a fresh DefaultItemAnimator is attached
    // again.
    delay(100)
    binding.recyclerView.itemAnimator = DefaultItemAnimator()
}
