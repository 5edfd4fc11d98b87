package app.bookmark.coroutines

/**
 * Saves the repository reached through the action's fragment; must run inside a coroutine.
 */
internal suspend fun RemoveBookmarkListener.saveAfterRemove() {
    action.fragment.bookmarkRepository.save()
}
