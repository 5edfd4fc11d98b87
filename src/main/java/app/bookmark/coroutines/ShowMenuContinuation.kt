package app.bookmark.coroutines

/**
 * Saves the repository reached through owner.fragment; must run inside a coroutine.
 */
internal suspend fun RemoveBookmarkListener.showMenu() {
    owner.fragment.bookmarkRepository.save()
}
