/*
 * Each bind sets the file name at once, clears the detail line and launches a coroutine in the
 * given scope; date and size are computed on the IO dispatcher and written back after withContext
 * returns to the scope's own dispatcher. Cancelling the scope drops pending writes.
 */
package app.browser.feature.core.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.widget.list.FileDateCoroutine
import app.ui.widget.list.FileItemListener
import app.ui.widget.list.FileListHolder
import app.ui.widget.list.FileSizeCoroutine
import java.io.File
import java.text.DateFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActionLongClickListener

/**
 * The file list's rows: each file's name, then its date and (not for a folder) its size, read off
 * the main thread; taps and long taps go to [listener].
 */
class FileListAdapter(private val scope: CoroutineScope, @JvmField val listener: FileItemListener) : RecyclerView.Adapter<FileListHolder>() {

    @JvmField
    val dateFormat: DateFormat = DateFormat.getDateTimeInstance()

    /**
     * Only assigning a new list redraws, and then every row is redrawn.
     */
    var files: List<File> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = files.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FileListHolder(parent, this).apply {
        // Set once per holder; bindingAdapterPosition and file are read at tap time, so the tap
        // follows whatever the holder now shows.
        itemView.setOnClickListener { listener.onItemClick(bindingAdapterPosition, file) }
    }

    /** Whether a long tap on [file] selects it; this list has no selection, so each long tap goes to [listener]. */
    fun canSelect(file: File) = false

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: FileListHolder, position: Int) {
        val file = files[position]
        holder.file = file
        holder.itemView.setOnLongClickListener(ActionLongClickListener(11, this, file, holder))
        holder.binding.titleTextView.text = file.name
        // Cleared so a reused row does not show the previous file's date and size while the new
        // ones load.
        holder.binding.bodyTextView.text = null
        scope.launch {
            // A folder skips the size, and listOfNotNull then leaves just the date.
            val size = if (file.isDirectory) null else withContext(Dispatchers.IO, FileSizeCoroutine(holder, null) as suspend CoroutineScope.() -> String)
            val date = withContext(Dispatchers.IO, FileDateCoroutine(holder, null) as suspend CoroutineScope.() -> String)
            // A row bound to another file meanwhile keeps that file's text
            if (holder.file == file) holder.binding.bodyTextView.text = listOfNotNull(date, size).joinToString("  ")
        }
    }
}
