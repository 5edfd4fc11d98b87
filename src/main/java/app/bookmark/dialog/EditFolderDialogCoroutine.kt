/*
 * Calls save on dialog's repository and returns whatever save returns.
 */
package app.bookmark.dialog

suspend fun EditFolderDialogHost.saveFolder()  = dialog.run {
    repository.save()
}
