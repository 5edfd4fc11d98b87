/*
 * Saves dialog's repository, then emits Unit on fileSettings.updates to notify collectors.
 */
package app.bookmark.dialog

import app.mime.AppDispatchers

suspend fun AddSiteDialogHost.saveSite() = dialog.run {
    repository.save()
    with(AppDispatchers) {
        fileSettings.updates.emit(Unit)
    }
}
