/*
 * Calls save on dialog's repository from a suspend extension and returns its result.
 */
package app.bookmark.dialog

suspend fun EditSiteDialogHost.saveSite()  = dialog.run {
    repository.save()
}
