/*
 * Yields only sites and descends into subfolders where they appear, so root{s1,F{s2},s3} gives s1,
 * s2, s3; folders themselves are never yielded.
 */
package app.bookmark.walk

import jp.prideto.yuzubrowser.bookmark.model.BookmarkFolder
import jp.prideto.yuzubrowser.bookmark.model.BookmarkSite
import kotlin.sequences.SequenceScope

 suspend fun SequenceScope<BookmarkSite>.walkSites(
    folder: BookmarkFolder
) {
    for (child in folder.children) {
        if (child is BookmarkSite) {
            yield(child)
        }
        if (child is BookmarkFolder) {
            walkSites(child)
        }
    }
}
