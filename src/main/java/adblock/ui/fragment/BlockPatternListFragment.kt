/*
 * Shows the user's block patterns, loaded once into patternList and filtered by the chosen tab.
 * Unlike the allow screen, nothing observes the table, so every change must update patternList and
 * redraw through selectTab itself. The chosen tab is saved to AdBlockSettings.blockPatternTab and
 * restored after loading. Adding appends an enabled pattern and saves it with
 * blockPatternEditSave. Importing goes through the document picker, BlockPatternImportCallback and
 * buildImportCoroutine, while readPatterns runs the reading step for a list of URIs.
 */
package adblock.ui.fragment

import adblock.R
import adblock.ui.adapter.BlockPatternAdapter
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
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.room.CoroutinesRoom
import app.adblock.model.BlockPattern
import app.adblock.repository.BlockPatternRuleDeleteTask
import app.browser.feature.adblock.ui.fragment.BlockPatternListener
import app.ui.thumb.AdBlockSettings
import com.google.android.material.tabs.TabLayout
import jp.prideto.yuzubrowser.adblock.repository.BlockPatternDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import kotlin.coroutines.Continuation

/**
 * The user's own block patterns (block_pattern.db), under the tabs all, enabled and disabled (the
 * choice kept in AdBlockSettings.blockPatternTab); the menu adds a pattern or imports patterns
 * from a file; a tap edits a pattern, a long tap deletes it.
 */
class BlockPatternListFragment : Fragment(), BlockPatternListener {
    val ruleDbHolder: BlockPatternDatabase by inject()

    /** Every pattern; the adapter shows those of the chosen tab. */
    val patternList = PatternList()
    lateinit var adapter: BlockPatternAdapter
    private lateinit var tabs: TabLayout
    /**
     * Kept as a field because readPatterns builds its import coroutines on this same callback.
     */
    private val importCallback = BlockPatternImportCallback(this)
    private val importLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument(), importCallback)

    enum class Tab(val shows: (BlockPattern) -> Boolean) {
        // The order must match block_pattern_tabs, since a tab's position and the saved setting
        // both index Tab.values().
        ALL({ true }), ENABLED({ it.isEnabled }), DISABLED({ !it.isEnabled })
    }

    class PatternList {
        val items = ArrayList<BlockPattern>()
        fun get(position: Int) = items[position]
        fun addAll(patterns: Collection<BlockPattern>) = items.addAll(patterns)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        adapter = BlockPatternAdapter(this)
        tabs = TabLayout(inflater.context)
        // One tab per string, so the array's length must match the three Tab entries.
        resources.getStringArray(R.array.block_pattern_tabs).forEach { tabs.addTab(tabs.newTab().setText(it)) }
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The position is saved before the list is redrawn, so the next visit reopens this
                // tab.
                AdBlockSettings.blockPatternTab.set(tab.position)
                selectTab(Tab.values()[tab.position])
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        val list = adBlockListView(inflater.context, adapter)
        return LinearLayout(inflater.context).also {
            it.orientation = LinearLayout.VERTICAL
            it.addView(tabs)
            it.addView(list, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Read once; later database changes are not seen here unless patternList is updated as
            // well.
            patternList.addAll(ruleDbHolder.blockPatternRuleDao().getAll())
            // Selecting the saved tab fires onTabSelected, which saves the position again and
            // redraws; the outer call then redraws once more.
            selectTab(Tab.values()[AdBlockSettings.blockPatternTab.get()])
        }
    }

    /** Shows the tab and the patterns that it holds. */
    fun selectTab(tab: Tab) {
        // The guard ends the loop between select and onTabSelected: the nested call finds the tab
        // already selected and only redraws.
        if (tabs.selectedTabPosition != tab.ordinal) tabs.getTabAt(tab.ordinal)?.select()
        // Filters the full list, so adapter positions differ from patternList positions except on
        // the all tab.
        adapter.showAll(patternList.items.filter(tab.shows))
    }

    /** Reads the patterns of each file (a content URI) into [out]; called off the main thread. */
    fun readPatterns(uris: List<String>, out: MutableList<BlockPattern>) {
        for (uri in uris) {
            // Each URI gets its own holder and coroutine object; the lambda appends what it reads
            // to out on the calling thread.
            val holder = f3.t.c.v<Uri>().also { it.e = Uri.parse(uri) }
            ImportBlockPatternsLambda(BlockPatternImportCoroutine(importCallback, holder, null), out, null).l(Unit)
        }
    }

    override fun onItemLongClick(position: Int, item: BlockPattern) = confirmDelete(requireContext(), RemoveBlockPatternListener(this, item))

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.add(Menu.NONE, R.id.add, Menu.NONE, R.string.add)
        menu.add(Menu.NONE, R.id.import_rules, Menu.NONE, R.string.import_rules)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.add -> patternDialog(requireContext(), R.string.add, "") {
                val pattern = BlockPattern(0, true, it)
                // The position is the new pattern's index in patternList, not in the adapter: with
                // five patterns it is 5.
                val position = patternList.items.size
                patternList.items.add(pattern)
                // Redraws the current tab; the new pattern is enabled, so it shows under all and
                // enabled but not under disabled.
                selectTab(Tab.values()[tabs.selectedTabPosition])
                lifecycleScope.launch { blockPatternEditSave(position, pattern) }
            }
            R.id.import_rules -> importLauncher.launch(arrayOf("text/*"))
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    companion object {
        @JvmStatic
        fun getAdapter(fragment: BlockPatternListFragment): BlockPatternAdapter = fragment.adapter
    }
}

/** The delete confirmation's job: drops the pattern from the list and deletes its row. */
class RemoveBlockPatternLambda(private val listener: RemoveBlockPatternListener, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Removed from patternList so that the next redraw of any tab leaves it out.
        listener.fragment.patternList.items.remove(listener.pattern)
        val dao = listener.fragment.ruleDbHolder.blockPatternRuleDao()
        // The row is deleted in a Room transaction through BlockPatternRuleDeleteTask.
        CoroutinesRoom.execute(dao.database, true, BlockPatternRuleDeleteTask(dao, listener.pattern))
    }
}

/** Receives the document picker's answer and starts the import of that file. */
class BlockPatternImportCallback(@JvmField val fragment: BlockPatternListFragment) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        // A null result, when nothing was chosen, ends here.
        val holder = f3.t.c.v<Uri>().also { it.e = result ?: return }
        fragment.lifecycleScope.launch { BlockPatternImportCoroutine(this@BlockPatternImportCallback, holder, null).invoke(this) }
    }
}

/** Imports the patterns of the file in [holder] (buildImportCoroutine). */
class BlockPatternImportCoroutine(@JvmField val owner: BlockPatternImportCallback, @JvmField val holder: f3.t.c.v<Uri>, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The one chosen URI goes to buildImportCoroutine as a one-item list of strings.
     */
    override suspend fun invoke(scope: CoroutineScope) = owner.fragment.buildImportCoroutine(listOf(holder.e.toString()))
}
