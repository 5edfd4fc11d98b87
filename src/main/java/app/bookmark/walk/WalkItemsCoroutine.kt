/*
 * Yields every site and nested folder depth-first, with each folder before its contents, and wraps
 * that walk as a sequence block; the root is not yielded.
 */
package app.bookmark.walk

import jp.prideto.yuzubrowser.bookmark.model.BookmarkFolder
import jp.prideto.yuzubrowser.bookmark.model.BookmarkSite
import kotlin.coroutines.Continuation
import kotlin.sequences.SequenceScope

 suspend fun SequenceScope<BookmarkItem>.walkItems(
    folder: BookmarkFolder
) {
    for (item in folder.children) {
        when (item) {
            is BookmarkSite -> {
                yield(item)
            }
            is BookmarkFolder -> {
                yield(item)
                // Recursing after the yield gives pre-order, so root{F{s1},s2} yields F, s1, s2.
                walkItems(item)
            }
        }
    }
}

/** [walkItems] of [folder] as the block that sequence { } takes (BookmarkRepository.findItemById). */
class WalkItemsCoroutine(folder: BookmarkFolder, completion: Continuation<*>?) :
    suspend (SequenceScope<BookmarkItem>) -> Unit by walkItemsBlock(folder)

/**
 * The lambda captures folder, so the class can delegate its invoke to it.
 */
private fun walkItemsBlock(folder: BookmarkFolder): suspend SequenceScope<BookmarkItem>.() -> Unit = { walkItems(folder) }
