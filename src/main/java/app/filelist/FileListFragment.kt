/*
 * Lists the folder held by FileListActivity and carries out changes to it. Taps and long taps come
 * from the adapter through FileItemListener. Rename, delete, new folder and copy-in each ask for
 * input in a dialog and then launch a job in the fragment's lifecycle scope. The folder is the
 * activity's path, so entering a folder changes the activity's state and then lists again.
 */
package app.filelist

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.browser.feature.core.ui.adapter.FileListAdapter
import app.filelist.coroutines.CopyFileJob
import app.filelist.coroutines.CreateFolderJob
import app.filelist.coroutines.CreateOwner
import app.filelist.coroutines.DeleteResultHandler
import app.filelist.coroutines.ImpRequest
import app.filelist.coroutines.PickedNameLoader
import app.filelist.coroutines.Rename
import app.filelist.coroutines.RenameItemJob
import app.filelist.coroutines.RequestObject
import app.filelist.coroutines.View_Listener3
import app.ui.binding2.DialogEditTextBinding
import app.ui.binding2.RecyclerViewBinding
import app.ui.widget.list.FileItemListener
import jp.prideto.yuzubrowser.R
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * The file screen's list of its activity's folder, folders first, then by name: a tap opens a
 * folder, a long tap renames or deletes; new folders and files copied in come from the menu.
 */
class FileListFragment : Fragment(), FileItemListener {

    /**
     * Valid only while the fragment is attached to a FileListActivity; otherwise the cast throws.
     */
    private val holder get() = requireActivity() as FileListActivity

    private lateinit var adapter: FileListAdapter

    /**
     * Registered at construction, as the result API requires before the fragment starts; a
     * cancelled pick gives null and is ignored.
     */
    private val pickLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) copyIn(uri)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = RecyclerViewBinding.inflate(inflater, container, false)
        // The adapter gets the view's lifecycle scope, so its work stops when the view is
        // destroyed.
        adapter = FileListAdapter(viewLifecycleOwner.lifecycleScope, this)
        binding.recyclerView.layoutManager = LinearLayoutManager(inflater.context)
        binding.recyclerView.adapter = adapter
        refresh()
        return binding.root
    }

    /** Lists the folder shown again. */
    fun refresh() {
        // listFiles gives null for a missing or unreadable folder, which is shown as an empty
        // list. Folders sort first because false orders before true, then by case-sensitive name,
        // so a.txt (a file), c and B (folders) become B, c, a.txt.
        adapter.files = holder.path.listFiles().orEmpty().sortedWith(compareBy({ !it.isDirectory }, { it.name }))
    }

    override fun onItemClick(position: Int, item: File) {
        // A tap on a file does nothing; only folders are entered.
        if (!item.isDirectory) return
        holder.path = item
        refresh()
    }

    override fun onItemLongClick(position: Int, item: File): Boolean {
        // In the choice list, 0 is rename and 1 is delete.
        AlertDialog.Builder(requireContext())
            .setTitle(item.name)
            .setItems(arrayOf(getString(R.string.rename), getString(R.string.delete))) { _, which ->
                if (which == 0) rename(item) else delete(item)
            }
            .show()
        return true
    }

    fun newFolder() {
        askName(DialogEditTextBinding.inflate(layoutInflater), R.string.new_folder) { name ->
            CreateFolderJob(CreateOwner(holder), Ref.ObjectRef<String>().apply { element = name }).invokeSuspend()
        }
    }

    /**
     * A document of any MIME type may be picked.
     */
    fun pickFile() = pickLauncher.launch(arrayOf("*/*"))

    /** Copies the picked document in, under the name asked (at first its own). */
    private fun copyIn(uri: Uri) {
        val binding = DialogEditTextBinding.inflate(layoutInflater)
        // The picked document's name is loaded into the input in parallel, so the dialog may show
        // before the name fills in.
        lifecycleScope.launch { PickedNameLoader(Rename(this@FileListFragment), binding, uri).invokeSuspend() }
        askName(binding, R.string.copy_file) { name ->
            CopyFileJob(RequestObject(holder, uri, name), holder.path).invokeSuspend()
        }
    }

    private fun rename(file: File) {
        val binding = DialogEditTextBinding.inflate(layoutInflater)
        // The input starts with the current name.
        binding.inputLayout.editText?.setText(file.name)
        askName(binding, R.string.rename) { name ->
            RenameItemJob(ImpRequest(holder), Ref.ObjectRef<String>().apply { element = file.path }, Ref.ObjectRef<String>().apply { element = name }).invokeSuspend()
        }
    }

    private fun delete(file: File) {
        // The file is deleted only after this confirmation.
        AlertDialog.Builder(requireContext())
            .setTitle(file.name)
            .setMessage(R.string.confirm_delete)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                lifecycleScope.launch { DeleteResultHandler(View_Listener3(holder, file)).invokeSuspend() }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /** A dialog with the name input of [binding]; OK runs [job] with the name given. */
    private fun askName(binding: DialogEditTextBinding, title: Int, job: suspend (String) -> Unit) {
        // The name is the input's text, or empty if there is no EditText; the job runs in the
        // fragment's lifecycle scope rather than the view's, so it survives the view being
        // recreated.
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setView(binding.root)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val name = binding.inputLayout.editText?.text?.toString().orEmpty()
                lifecycleScope.launch { job(name) }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
