/*
 * Saves the owning fragment's bookmark repository from the touch helper callback's touchMove.
 */
package app.bookmark.coroutines

import jp.prideto.yuzubrowser.bookmark.ui.fragment.BookmarkFragment

internal suspend fun BookmarkFragment.TouchHelperCallback.touchMove() {
    fragment.bookmarkRepository.save()
}
