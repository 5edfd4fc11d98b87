/*
 * Saves the fragment's bookmark repository after an action click.
 */
package app.bookmark.coroutines

import jp.prideto.yuzubrowser.bookmark.ui.fragment.BookmarkFragment

internal suspend fun BookmarkFragment.ActionListener.actionClick() {
    fragment.bookmarkRepository.save()
}
