/*
 * Saves repository directly, then emits Unit on fileSettings.updates to notify collectors.
 */
package app.bookmark.dialog

import app.mime.AppDispatchers

suspend fun BookmarkOptionDialog.saveOption() = repository.run {
    save()
    with(AppDispatchers) {
        fileSettings.updates.emit(Unit)
    }
}
