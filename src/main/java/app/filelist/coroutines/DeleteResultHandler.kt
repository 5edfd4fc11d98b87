package app.filelist.coroutines

import app.ui.thumb.StringRes
import common.extension.showToast as makeToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteResultHandler(
    private val owner: View_Listener3,
) {
    suspend fun invokeSuspend() {
        val deleted = withContext(Dispatchers.IO) {
            owner.block.deleteRecursively()
        }
        // The list is refreshed only on success; a false result from deleteRecursively leaves it
        // unchanged and shows an error toast.
        if (deleted) {
            owner.holder.fragment.refresh()
        } else {
            owner.holder.fragment.makeToast(StringRes.unexpected_error_occurred)?.show()
        }
    }
}
