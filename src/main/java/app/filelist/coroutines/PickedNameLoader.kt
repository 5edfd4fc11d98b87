/*
 * Fills the dialog's text field with the file name queried for a picked Uri. It falls back to "new
 * file" when there is no context or no name.
 */
package app.filelist.coroutines

import android.net.Uri
import app.ui.binding2.DialogEditTextBinding

class PickedNameLoader(
    private val owner: Rename,
    private val binding: DialogEditTextBinding,
    private val uri: Uri,
) {
    suspend fun invokeSuspend() {
        val et = binding.inputLayout.editText ?: return
        val contentResolver = owner.fragment.context?.contentResolver
        if (contentResolver == null) {
            et.setText("new file")
            return
        }
        val name = contentResolver.queryFileName(uri)
        et.setText(name ?: "new file")
    }
}
