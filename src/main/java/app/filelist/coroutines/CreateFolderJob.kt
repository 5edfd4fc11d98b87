/*
 * Creates a named folder under the holder's current path on the IO dispatcher. It refreshes the
 * list on success, or logs and toasts an error on failure.
 */
package app.filelist.coroutines

import app.ui.thumb.StringRes
import java.io.File
import java.io.IOException
import common.extension.showToast as makeToast
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CreateFolderJob(
    private val owner: CreateOwner,
    private val targetName: Ref.ObjectRef<String>,
) {
    suspend fun invokeSuspend() {
        try {
            withContext(Dispatchers.IO) {
                val current = owner.holder.path
                val next = File(current, targetName.element)
                // mkdirs returns false when the directory already exists, so an existing name is
                // reported as an error rather than silently accepted.
                if (!next.mkdirs()) throw IOException("Cannot make $next")
            }
            owner.holder.fragment.refresh()
        } catch (e: IOException) {
            timber.log.Timber.e(e)
            owner.holder.fragment.makeToast(StringRes.unexpected_error_occurred)?.show()
        }
    }
}
