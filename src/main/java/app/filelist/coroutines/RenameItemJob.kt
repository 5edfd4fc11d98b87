/*
 * Renames a file within its own directory on the IO dispatcher. It refreshes the list on success,
 * or logs an IOException and shows an error toast.
 */
package app.filelist.coroutines

import app.ui.thumb.StringRes
import common.extension.showToast as makeToast
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException

class RenameItemJob(
    private val owner: ImpRequest,
    private val path: Ref.ObjectRef<String>,
    private val name: Ref.ObjectRef<String>,
) {
    suspend fun invokeSuspend() {
        try {
            withContext(Dispatchers.IO) {
                val source = File(path.element)
                // Only the last segment changes: a path of /a/b.txt with the name c.txt targets
                // /a/c.txt.
                val target = File(source.parentFile, name.element)
                // renameTo signals failure only by returning false, so it is turned into an
                // IOException for the shared catch.
                if (!source.renameTo(target)) throw IOException("Cannot rename $source")
            }
            owner.holder.fragment.refresh()
        } catch (e: IOException) {
            timber.log.Timber.e(e)
            owner.holder.fragment.makeToast(StringRes.unexpected_error_occurred)?.show()
        }
    }
}
