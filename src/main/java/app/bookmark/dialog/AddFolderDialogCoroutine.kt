/*
 * Calls save on dialog's bookmarkRepository and returns whatever save returns.
 */
package app.bookmark.dialog

suspend fun AddFolderDialogHost.saveFolder()  = dialog.run {
    bookmarkRepository.save()
}
