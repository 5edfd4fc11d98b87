/*
 * Shows the allow patterns from allow_pattern.db through a Room flow on the allow_pattern table,
 * so every add, edit, toggle or delete reaches the list once Room sees the table change. Adding
 * writes a new enabled, handcrafted pattern. Importing asks the document picker for a text file,
 * then AllowPatternImportCallback and AllowPatternImportLauncher read it and insert its patterns
 * with one list task. A long tap asks first and then deletes through RemoveAllowPatternListener.
 */
package adblock.ui.fragment

import adblock.R
import adblock.ui.adapter.AllowPatternAdapter
import adblock.ui.adapter.confirmDelete
import adblock.ui.adapter.patternDialog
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
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.room.CoroutinesRoom
import app.adblock.model.AllowPattern
import app.adblock.repository.AdBlockFilterQueryCopy
import app.adblock.repository.InsertAllowPatternListTask
import app.adblock.repository.InsertAllowPatternTask
import app.browser.feature.adblock.ui.fragment.AllowPatternListener
import jp.prideto.yuzubrowser.adblock.repository.AllowPatternDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import kotlin.coroutines.Continuation

/**
 * The allow patterns (allow_pattern.db): pages that match one are not blocked; the menu adds a
 * pattern or imports patterns from a file; a tap edits a pattern, a long tap deletes it.
 */
class AllowPatternListFragment : Fragment(), AllowPatternListener {
    val ruleDbHolder: AllowPatternDatabase by inject()
    lateinit var adapter: AllowPatternAdapter
    /**
     * Registered in a property initializer because the Activity Result API needs registration
     * before the fragment is created.
     */
    private val importLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument(), AllowPatternImportCallback(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        adapter = AllowPatternAdapter(this)
        return adBlockListView(inflater.context, adapter)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val dao = ruleDbHolder.allowPatternDao()
        // The flow runs the query again each time Room sees a write to allow_pattern.
        val patterns = CoroutinesRoom.createFlow(
            dao.database, false, arrayOf("allow_pattern"),
            AdBlockFilterQueryCopy(dao, b3.s.z.k("SELECT * FROM allow_pattern", 0))
        ) as Flow<List<AllowPattern>>
        // Collected in the view's scope, so the list stops updating once the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            patterns.collect {
                // Each emission replaces the whole shown list.
                adapter.showAll(it)
            }
        }
    }

    override fun onItemLongClick(position: Int, item: AllowPattern) = confirmDelete(requireContext(), RemoveAllowPatternListener(this, item))

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.add(Menu.NONE, R.id.add, Menu.NONE, R.string.add)
        menu.add(Menu.NONE, R.id.import_rules, Menu.NONE, R.string.import_rules)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.add -> patternDialog(requireContext(), R.string.add, "") {
                val dao = ruleDbHolder.allowPatternDao()
                // Id 0, enabled and handcrafted; the new row reaches the list through the table
                // flow, not through the adapter.
                lifecycleScope.launch { CoroutinesRoom.execute(dao.database, true, InsertAllowPatternTask(dao, AllowPattern(0, true, it, true))) }
            }
            // The picker offers only documents whose MIME type starts with text/.
            R.id.import_rules -> importLauncher.launch(arrayOf("text/*"))
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    companion object {
        @JvmStatic
        fun getAdapter(fragment: AllowPatternListFragment): AllowPatternAdapter = fragment.adapter
    }
}

/** The delete confirmation's job (blockPatternLongClick: deletes the allow pattern's row). */
class BlockPatternLongClickCoroutine(private val listener: RemoveAllowPatternListener, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = listener.blockPatternLongClick()
}

/** Receives the document picker's answer and starts the import of that file. */
class AllowPatternImportCallback(@JvmField val fragment: AllowPatternListFragment) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        // A null result, as when the picker is closed with nothing chosen, ends here without
        // launching anything.
        val holder = f3.t.c.v<Uri>().also { it.e = result ?: return }
        // The import runs in the fragment's scope, so it is cancelled along with the fragment.
        fragment.lifecycleScope.launch { AllowPatternImportLauncher(this@AllowPatternImportCallback, holder, null).invoke(this) }
    }
}

/**
 * Imports the patterns of the file in [holder] (read on IO by ImportAllowPatternsLambda) and
 * inserts them (importLines).
 */
class AllowPatternImportLauncher(@JvmField val owner: AllowPatternImportCallback, @JvmField val holder: f3.t.c.v<Uri>, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * importLines is given two steps: reading the file's lines through ImportAllowPatternsLambda,
     * and saving the parsed patterns.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = owner.fragment.importLines<AllowPattern>(
        { (ImportAllowPatternsLambda(this@AllowPatternImportLauncher, it, null) as suspend CoroutineScope.() -> Any?)(this) },
    ) {
        val dao = owner.fragment.ruleDbHolder.allowPatternDao()
        // All imported patterns go in through one InsertAllowPatternListTask inside a Room
        // transaction.
        CoroutinesRoom.execute(dao.database, true, InsertAllowPatternListTask(dao, it))
    }
}
