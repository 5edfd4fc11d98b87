/*
 * Shows the stored user scripts and keeps the database in step with the list: additions go through
 * the DAO in the fragment's lifecycle scope and then reload the adapter from it. Adding from a URL
 * runs through the dialog, UrlInputListener and AddFromUrlCoroutine; importing runs through the
 * document picker, OpenDocumentCallback and ImportScriptCoroutine; both end in addScript. The
 * adapter exists only after onCreateView has run.
 */
package userscript.ui.list

import adblock.ui.fragment.adBlockListView
import adblock.ui.fragment.showAll
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.ui.binding2.DialogEditTextBinding
import app.userscript.adapter.UserScriptAdapter
import app.userscript.adapter.UserScriptListener
import app.userscript.model.BrowserEntry
import com.google.android.material.snackbar.Snackbar
import jp.prideto.yuzubrowser.userscript.repository.UserScriptDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import userscript.R
import java.io.IOException
import kotlin.coroutines.Continuation

/**
 * The user scripts, each with its enable toggle; a tap or a long tap opens its menu (info, edit,
 * delete); the options menu adds one from a URL or imports one from a file.
 */
class UserScriptListFragment : Fragment(), UserScriptListener {
    /**
     * Kept as a public Lazy rather than a delegated property so code outside the class can reach
     * the injected client; Koin resolves it on the first read of value.
     */
    @JvmField val client: Lazy<okhttp3.OkHttpClient> = inject()
    /**
     * Resolved from Koin on first use, which is the first access to dao.
     */
    private val database: UserScriptDatabase by inject()
    /**
     * Set in onCreateView; reading it earlier, through reload or getAdapter, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: UserScriptAdapter

    /** The editor's return, which reloads the list. */
    @JvmField val editLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The result code and data are not checked, so cancelling the editor reloads the list too.
        lifecycleScope.launch { reload() }
    }

    /**
     * Activity result launchers must be registered while the fragment is being created, which is
     * why both are property initialisers rather than being set up in a click handler.
     */
    private val openDocumentLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument(), OpenDocumentCallback(this))

    val dao get() = database.userScriptDao()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the add and import items do not
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Starts empty; the rows arrive from the first reload in onViewCreated.
        adapter = UserScriptAdapter(mutableListOf(), this)
        return adBlockListView(inflater.context, adapter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        lifecycleScope.launch { reload() }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The ids Menu.FIRST and Menu.FIRST + 1 are the values onOptionsItemSelected switches on.
        menu.add(Menu.NONE, Menu.FIRST, Menu.NONE, R.string.userscript_add_from_url)
        menu.add(Menu.NONE, Menu.FIRST + 1, Menu.NONE, R.string.userscript_import)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            Menu.FIRST -> AddFromUrlListener(this).show()
            Menu.FIRST + 1 -> openDocumentLauncher.launch(arrayOf("*/*"))
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * Reads every stored script and hands the list to the adapter; the DAO call suspends, so
     * callers run this in a coroutine.
     */
    suspend fun reload() = adapter.showAll(dao.getAll())

    /** Stores [script] after the others, enabled. */
    suspend fun addScript(script: String) {
        // adapter.size is read before the reload, so with three scripts listed the new one is
        // given 3.
        dao.insert(BrowserEntry(0, script, true, adapter.size))
        reload()
    }

    override fun onItemClick(position: Int, item: BrowserEntry) {
        // The chosen menu entry goes to ItemActionListener together with the tapped script.
        AlertDialog.Builder(requireContext())
            .setItems(R.array.userscript_menu, ItemActionListener(this, item))
            .show()
    }

    override fun onItemLongClick(position: Int, item: BrowserEntry): Boolean {
        onItemClick(position, item)
        return true
    }

    override fun onCheckedChanged(position: Int, item: BrowserEntry, checked: Boolean) {
        // The shown item is changed in place first, so its row keeps the new state without a
        // reload; only the update is written.
        item.isEnabled = checked
        lifecycleScope.launch { dao.update(item) }
    }

    /** The menu's "add from URL": asks for the URL (UrlInputListener). */
    class AddFromUrlListener(@JvmField val fragment: UserScriptListFragment) {
        fun show() {
            // The binding goes to UrlInputListener with the OK button, so the entered text is
            // reachable there.
            val binding = DialogEditTextBinding.inflate(fragment.layoutInflater)
            AlertDialog.Builder(fragment.requireContext())
                .setTitle(R.string.userscript_add_from_url)
                .setView(binding.root)
                .setPositiveButton(android.R.string.ok, UrlInputListener(this, binding))
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
    }

    /** The picked document, which ImportScriptCoroutine reads and stores. */
    class OpenDocumentCallback(@JvmField val fragment: UserScriptListFragment) : ActivityResultCallback<Uri?> {
        override fun onActivityResult(result: Uri?) {
            val uriRef = f3.t.c.v<Uri>()
            // A cancelled picker gives null, and the return ends the callback before anything is
            // launched; otherwise the URI is kept in uriRef for ImportScriptCoroutine.
            uriRef.e = result ?: return
            fragment.lifecycleScope.launch { ImportScriptCoroutine(this@OpenDocumentCallback, uriRef, null).invoke(this) }
        }
    }

    companion object {
        /**
         * A static accessor for Java callers; it throws if the view was never created.
         */
        @JvmStatic
        fun getAdapter(fragment: UserScriptListFragment): UserScriptAdapter = fragment.adapter
    }
}

/** Stores the script that FetchScriptCoroutine fetched, else says that none was found. */
class AddFromUrlCoroutine(
    private val listener: UrlInputListener,
    private val url: String,
    private val snackbar: Snackbar,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The listener's owner is the AddFromUrlListener whose fragment receives the script.
        val fragment = listener.owner.fragment
        // The fetch runs on the IO dispatcher; a null result means nothing was found at the URL.
        val script = withContext(Dispatchers.IO, FetchScriptCoroutine(fragment, url, null) as suspend CoroutineScope.() -> String?)
        // Dismissed in both outcomes, before the not-found message or the store.
        snackbar.dismiss()
        if (script == null) {
            Snackbar.make(fragment.requireView(), R.string.not_found, Snackbar.LENGTH_SHORT).show()
        } else {
            // withContext has returned to the caller's dispatcher, so addScript and its reload run
            // there.
            fragment.addScript(script)
        }
    }
}

/** Stores the text of the picked document (ReadScriptCoroutine). */
class ImportScriptCoroutine(
    @JvmField val callback: UserScriptListFragment.OpenDocumentCallback,
    @JvmField val uriRef: f3.t.c.v<Uri>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val fragment = callback.fragment
        // Only an IOException is caught: it is shown as an error snackbar and ends the import with
        // nothing stored, while other exceptions propagate.
        val script = try {
            withContext(Dispatchers.IO, ReadScriptCoroutine(this, null) as suspend CoroutineScope.() -> String)
        } catch (e: IOException) {
            Snackbar.make(fragment.requireView(), R.string.unexpected_error_occurred, Snackbar.LENGTH_SHORT).show()
            return
        }
        fragment.addScript(script)
    }
}

/** The menu's delete, after the row has left the list. */
class RemoveScriptCoroutine(private val listener: ItemActionListener, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Only the stored row is deleted; the adapter is left as it is.
     */
    override suspend fun invoke(scope: CoroutineScope) = listener.fragment.dao.delete(listener.script)
}
