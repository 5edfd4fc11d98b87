/*
 * Shows the filter lists and keeps them current: once the view exists, AdBlockEntityListHolder
 * collects the filter list table's flow for as long as the view lives and hands each list to
 * AdBlockEntityListCollector. The adapter draws each entity and writes toggles through
 * entityChecked, while taps and long taps open the options dialog, whose choices go to
 * AdBlockEntityOptionsListener. The add item opens AbpFilterSubscribeDialog as a child, which is
 * where that dialog finds this fragment. The list view, row and adapter helpers here are shared by
 * the other ad-block screens.
 */
package adblock.ui.fragment

import adblock.R
import adblock.ui.dialog.AbpFilterSubscribeDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adblock.model.AdBlockEntity
import app.adblock.repository.AdBlockEntityManager
import app.adblock.repository.getAllFlow
import app.browser.feature.adblock.ui.fragment.AdBlockEntityListener
import app.ui.widget.list.BaseListAdapter
import app.ui.widget.list.BindingViewHolder
import jp.prideto.yuzubrowser.adblock.repository.AdBlockEntityDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import ui.bindings.CheckBoxTripleTextBinding
import unnamed.ActionLongClickListener
import kotlin.coroutines.Continuation

/**
 * The filter lists: each with its enable toggle, title, URL and rule count; a tap or a long tap
 * opens the options (edit, delete, update now), the menu's add subscribes to a list by URL.
 */
class AdBlockEntityListFragment : Fragment(), AdBlockEntityListener {
    val dbHolder: AdBlockEntityDatabase by inject()
    val entityManager: AdBlockEntityManager by inject()
    /**
     * Set in onCreateView; reading it earlier, as getAdapter would, throws.
     */
    lateinit var adapter: AdBlockEntityAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        adapter = AdBlockEntityAdapter()
        return adBlockListView(inflater.context, adapter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The collection runs in the view's lifecycle scope, so it stops when the view is
        // destroyed and starts again with the next view.
        viewLifecycleOwner.lifecycleScope.launch { AdBlockEntityListHolder(this@AdBlockEntityListFragment, null).invoke(this) }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.add(Menu.NONE, R.id.add, Menu.NONE, R.string.add)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != R.id.add) return super.onOptionsItemSelected(item)
        // Shown through the child fragment manager because the dialog launches its work in
        // requireParentFragment's scope.
        AbpFilterSubscribeDialog().show(childFragmentManager, "AbpFilterSubscribeDialog")
        return true
    }

    /** The options of a filter list: edit, delete, update now. */
    override fun onItemLongClick(position: Int, item: AdBlockEntity) {
        // The options listener gets the entity and the position as they were at the tap.
        AlertDialog.Builder(requireContext())
            .setItems(R.array.ad_block_entity_options, AdBlockEntityOptionsListener(this, item, position))
            .show()
    }

    inner class AdBlockEntityAdapter : BaseListAdapter<AdBlockEntity, BindingViewHolder<CheckBoxTripleTextBinding>>(mutableListOf()) {
        @JvmField
        val listener: AdBlockEntityListener = this@AdBlockEntityListFragment

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = checkBoxTripleTextHolder(parent)

        override fun remove(element: AdBlockEntity) = items.remove(element)

        override fun onBindItem(holder: BindingViewHolder<CheckBoxTripleTextBinding>, position: Int, context: Context) {
            val entity = get(position)
            // A list without a title shows its URL on both of the first two lines.
            holder.binding.primaryTextView.text = entity.title ?: entity.url
            holder.binding.secondaryTextView.text = entity.url
            // The count line stays empty while ruleSize is null.
            holder.binding.tertiaryTextView.text = entity.ruleSize?.let { getString(R.string.rule_count, it) }.orEmpty()
            // Cleared before isChecked is set so that rebinding a recycled row does not fire the
            // previous entity's listener.
            holder.binding.checkBox.setOnCheckedChangeListener(null)
            holder.binding.checkBox.isChecked = entity.isEnabled
            holder.binding.checkBox.setOnCheckedChangeListener { _, checked ->
                entity.isEnabled = checked
                // Runs in the fragment's scope rather than the view's, so a save still goes ahead
                // if the view is destroyed meanwhile.
                lifecycleScope.launch { entityChecked(entity) }
            }
            // A plain tap opens the same options as a long tap, using the row's position at the
            // time of the tap.
            holder.itemView.setOnClickListener { onItemLongClick(holder.adapterPosition, entity) }
            holder.itemView.setOnLongClickListener(ActionLongClickListener(3, this, holder, entity))
        }
    }

    companion object {
        @JvmStatic
        fun getAdapter(fragment: AdBlockEntityListFragment): AdBlockEntityAdapter = fragment.adapter
    }
}

/** The list of an ad-block screen. */
fun adBlockListView(context: Context, adapter: RecyclerView.Adapter<*>) = RecyclerView(context).also {
    // The id lets the RecyclerView save and restore its scroll state.
    it.id = R.id.recyclerView
    it.layoutManager = LinearLayoutManager(context)
    it.adapter = adapter
}

/** Shows [items] in place of what the adapter held. */
fun <T> BaseListAdapter<T, *>.showAll(items: Collection<T>) {
    clear()
    addAll(items)
    // The whole list is redrawn, so no per-item change events are needed when a full list replaces
    // the old one.
    notifyDataSetChanged()
}

/** A list row of the ad-block screens: a check box and three lines of text. */
fun checkBoxTripleTextHolder(parent: ViewGroup) = BindingViewHolder(parent) { inflater, group, attach ->
    val root = inflater.inflate(R.layout.check_box_triple_text, group, attach) as ConstraintLayout
    // The binding is built by looking up each view of the inflated row by its id.
    CheckBoxTripleTextBinding(
        root, root.findViewById(R.id.checkBox), root.findViewById(R.id.primaryTextView),
        root.findViewById(R.id.secondaryTextView), root.findViewById<TextView>(R.id.tertiaryTextView),
    )
}

/** Keeps the list shown as the filter list table changes (AdBlockEntityListCollector). */
class AdBlockEntityListHolder(@JvmField val fragment: AdBlockEntityListFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * collect suspends until the scope is cancelled and delivers every new list of the table to
     * the collector.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        fragment.dbHolder.filterListDao().getAllFlow().collect(AdBlockEntityListCollector(this))
}

/** The options' "update now": saves and downloads the list, then dismisses the snackbar. */
class UpdateRulesLambda(
    private val listener: AdBlockEntityOptionsListener,
    private val snackbar: com.google.android.material.snackbar.Snackbar,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = listener.fragment.entityConfiguredSnackbar(listener.entity, snackbar)
}

/** The delete confirmation's job (entityLongClick). */
class EntityLongClickCoroutine(private val listener: RemoveAdBlockEntityListener, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = listener.entityLongClick()
}
