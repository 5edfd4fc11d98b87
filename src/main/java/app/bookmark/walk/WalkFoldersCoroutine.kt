/*
 * Yields every nested folder depth-first, each parent before its children, skipping sites and the
 * root, so root{A{B},C} gives A, B, C.
 */
package app.bookmark.walk

import jp.prideto.yuzubrowser.bookmark.model.BookmarkFolder
import kotlin.sequences.SequenceScope

 suspend fun SequenceScope<BookmarkItem>.walkFolders(
    folder: BookmarkFolder
) {
    for (child in folder.children) {
        if (child is BookmarkFolder) {
            yield(child)
            walkFolders(child)
        }
    }
}
