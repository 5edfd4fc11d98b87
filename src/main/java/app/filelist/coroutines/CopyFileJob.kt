/*
 * Copies the owner's content into a destination directory on the IO dispatcher. It then shows a
 * success toast, or logs an IOException and shows an error toast.
 */
package app.filelist.coroutines

import app.ui.thumb.StringRes
import java.io.File
import java.io.IOException
import common.extension.showToast as makeToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CopyFileJob(
    private val owner: RequestObject,
    private val destinationDir: File,
) {
    suspend fun invokeSuspend() {
        try {
            withContext(Dispatchers.IO) {
                owner.writeTo(destinationDir)
            }
            owner.holder.fragment.makeToast(StringRes.succeeded)?.show()
        } catch (e: IOException) {
            timber.log.Timber.e(e)
            owner.holder.fragment.makeToast(StringRes.unexpected_error_occurred)?.show()
        }
        // The refresh sits outside the try, so it runs after both success and a caught failure.
        owner.holder.fragment.refresh()
    }
}
