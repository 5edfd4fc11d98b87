/*
 * Shows the dynamic host rules stored in Room and lets the user add, edit, delete and import them.
 * The list is never refreshed by hand. onViewCreated collects a flow that runs the query again
 * after each change to the dynamic_host_rule table, so every write below reaches the screen
 * through that flow; each write runs in a transaction through CoroutinesRoom.execute. An import
 * passes from DynamicRuleImportCallback to DynamicRuleImportLauncher to importLines, which reads
 * the file on IO and inserts the whole list at once. onCreateView must run before onViewCreated,
 * because the collector writes into the adapter created there.
 */
package adblock.ui.fragment

import adblock.R
import adblock.ui.adapter.RuleAdapter
import adblock.ui.adapter.confirmDelete
import adblock.ui.dialog.EditDynamicRuleDialog
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.room.CoroutinesRoom
import app.adblock.model.DynamicHostRule
import app.adblock.repository.DeleteDynamicHostRuleTask
import app.adblock.repository.DynamicHostRuleCursorTask
import app.adblock.repository.InsertDynamicHostRuleListTask
import app.adblock.repository.InsertDynamicHostRuleTask
import app.adblock.repository.UpdateDynamicHostRuleTask
import app.browser.feature.adblock.ui.fragment.DynamicRuleListener
import com.google.android.material.snackbar.Snackbar
import jp.prideto.yuzubrowser.adblock.repository.DynamicRuleDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import java.io.IOException
import kotlin.coroutines.Continuation

/**
 * The dynamic host rules (dynamic_rule.db), sorted by source and destination; the menu adds a
 * rule or imports rules from a file; a tap edits a rule, a long tap deletes it.
 */
class DynamicRuleFragment : Fragment(), EditDynamicRuleDialog.Listener, DynamicRuleListener {
    /**
     * Koin resolves this on first use; the list's flow and every write go through this database's
     * dao.
     */
    val dbHolder: DynamicRuleDatabase by inject()
    lateinit var adapter: RuleAdapter
    /**
     * Registered while the fragment is being constructed, because the activity result API needs
     * registration before the fragment is created; the chosen Uri goes to
     * DynamicRuleImportCallback.
     */
    private val importLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument(), DynamicRuleImportCallback(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is never called and the Add and Import items
        // never appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A new adapter is made for each view; onViewCreated and getAdapter read this field, and
        // reading it before the first onCreateView throws.
        adapter = RuleAdapter(this)
        return adBlockListView(inflater.context, adapter)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val dao = dbHolder.dynamicRuleDao()
        // The query runs outside a transaction (false); the flow watches the dynamic_host_rule
        // table and emits the full list again after each change to it.
        val rules = CoroutinesRoom.createFlow(
            dao.database, false, arrayOf("dynamic_host_rule"),
            DynamicHostRuleCursorTask(dao, b3.s.z.k("SELECT * FROM dynamic_host_rule", 0))
        ) as Flow<List<DynamicHostRule>>
        // compareBy orders by bySource and breaks ties with byDestination; for example, (b,x),
        // (a,z), (a,y) become (a,y), (a,z), (b,x).
        val bySource = DynamicHostRuleSourceGetter.INSTANCE as (DynamicHostRule) -> String
        val byDestination = DynamicHostRuleDestinationGetter.INSTANCE as (DynamicHostRule) -> String
        // Tied to the view's lifecycle, so collection stops when the view is destroyed and a new
        // view starts its own collection.
        viewLifecycleOwner.lifecycleScope.launch {
            rules.collect {
                adapter.showAll(it.sortedWith(compareBy(bySource, byDestination)))
            }
        }
    }

    /**
     * The long-tapped rule is captured in the listener, which hands it to RemoveDynamicRuleLambda
     * if the user confirms.
     */
    override fun onItemLongClick(position: Int, item: DynamicHostRule) = confirmDelete(requireContext(), RemoveDynamicRuleListener(this, item))

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.add(Menu.NONE, R.id.add, Menu.NONE, R.string.add)
        menu.add(Menu.NONE, R.id.import_rules, Menu.NONE, R.string.import_rules)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Add opens the edit dialog on a blank rule (id 0, empty strings) with null as the
            // second argument; this fragment is that dialog's Listener.
            R.id.add -> EditDynamicRuleDialog(DynamicHostRule(0, "", "", 0, true), null)
                .show(childFragmentManager, "EditDynamicRuleDialog")
            R.id.import_rules -> importLauncher.launch(arrayOf("text/*"))
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    companion object {
        @JvmStatic
        fun getAdapter(fragment: DynamicRuleFragment): RuleAdapter = fragment.adapter
    }
}

/** The edit dialog's add: inserts the rule. */
class AddDynamicRuleLambda(private val fragment: DynamicRuleFragment, private val rule: DynamicHostRule, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = fragment.dbHolder.dynamicRuleDao()
        // true runs the insert in a transaction; the new row reaches the screen through the table
        // flow, not through the adapter.
        CoroutinesRoom.execute(dao.database, true, InsertDynamicHostRuleTask(dao, rule))
    }
}

/** The edit dialog's edit: saves the rule under its id. */
class UpdateDynamicRuleLambda(private val fragment: DynamicRuleFragment, private val rule: DynamicHostRule, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = fragment.dbHolder.dynamicRuleDao()
        CoroutinesRoom.execute(dao.database, true, UpdateDynamicHostRuleTask(dao, rule))
    }
}

/** The delete confirmation's job: deletes the rule's row. */
class RemoveDynamicRuleLambda(private val listener: RemoveDynamicRuleListener, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = listener.fragment.dbHolder.dynamicRuleDao()
        CoroutinesRoom.execute(dao.database, true, DeleteDynamicHostRuleTask(dao, listener.rule))
    }
}

/** Receives the document picker's answer and starts the import of that file. */
class DynamicRuleImportCallback(@JvmField val fragment: DynamicRuleFragment) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        val holder = f3.t.c.v<Uri>().also { it.e = result ?: return }
        // Launched on the fragment's scope rather than the view's, so the import is cancelled only
        // when the fragment is destroyed.
        fragment.lifecycleScope.launch { DynamicRuleImportLauncher(this@DynamicRuleImportCallback, holder, null).invoke(this) }
    }
}

/**
 * Imports the rules of the file in [holder] (read on IO by ImportDynamicRulesLambda) and inserts
 * them (importLines).
 */
class DynamicRuleImportLauncher(@JvmField val owner: DynamicRuleImportCallback, @JvmField val holder: f3.t.c.v<Uri>, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = owner.fragment.importLines<DynamicHostRule>(
        { (ImportDynamicRulesLambda(this@DynamicRuleImportLauncher, it, null) as suspend CoroutineScope.() -> Any?)(this) },
    ) {
        val dao = owner.fragment.dbHolder.dynamicRuleDao()
        CoroutinesRoom.execute(dao.database, true, InsertDynamicHostRuleListTask(dao, it))
    }
}

/**
 * An import's run: reads the file on IO into a list, inserts what came, and tells of success, or
 * that the file held nothing to import, or of a read error.
 */
internal suspend fun <T> Fragment.importLines(read: suspend CoroutineScope.(MutableList<T>) -> Unit, insert: suspend (List<T>) -> Unit) {
    // Shown with an indefinite length, so it stays up through the read and the insert until it is
    // dismissed below.
    val snackbar = Snackbar.make(requireView(), R.string.loading, Snackbar.LENGTH_INDEFINITE).also { it.show() }
    val message = try {
        val items = ArrayList<T>()
        // Only the read moves to the IO dispatcher; the insert and the messages run on the
        // caller's context.
        withContext(Dispatchers.IO) { read(items) }
        // A file that yields no items counts as invalid, and nothing is inserted.
        if (items.isEmpty()) {
            R.string.invalid_file
        } else {
            // This runs inside the try, so an IOException thrown by the insert also ends as the
            // error message.
            insert(items)
            R.string.succeeded
        }
    } catch (e: IOException) {
        timber.log.Timber.e(e)
        R.string.unexpected_error_occurred
    }
    snackbar.dismiss()
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}
