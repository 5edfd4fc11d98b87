/*
 * Builds the picker without a layout: a ListView over the group's actions, each row showing the
 * action's title and icon, and a tap that sets the result and closes. The caller's group, title
 * and data come in through createIntent's extras.
 */
package jp.prideto.yuzubrowser.action.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.browser.feature.action.model.ActionGroup
import app.resources.action.Action
import app.resources.action.ActionNameArray

/**
 * The action picker: the actions of the intent's [ActionGroup] by name and icon; the one tapped is
 * returned (RESULT_OK) in [EXTRA_ACTION], with the caller's [EXTRA_DATA] bundle handed back.
 */
class SelectActionActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so that it applies to what is built there.
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_DayNight)
        super.onCreate(savedInstanceState)
        // Without a title extra the activity keeps its default title.
        intent.getStringExtra(EXTRA_TITLE)?.let { title = it }
        // A missing or unexpected group extra falls back to ALL.
        val group = intent.getSerializableExtra(EXTRA_GROUP) as? ActionGroup ?: ActionGroup.ALL
        val actions = group.ids(this).map { Action.create(it) }
        val names = ActionNameArray(this)
        val listView = ListView(this)
        listView.adapter = object : ArrayAdapter<Action>(this, android.R.layout.simple_list_item_1, actions) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                // simple_list_item_1 is a single TextView, so the cast holds for the rows that
                // super makes.
                val view = super.getView(position, convertView, parent) as TextView
                val action = getItem(position)!!
                view.text = action.getTitle(context, names)
                // An icon that fails to load leaves the row with text only.
                val icon = runCatching { action.getIcon(context) }.getOrNull()
                view.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
                return view
            }
        }
        // position indexes the same actions list that the adapter shows, so the action returned is
        // the one on the tapped row.
        listView.setOnItemClickListener { _, _, position, _ ->
            setResult(RESULT_OK, Intent()
                .putExtra(EXTRA_ACTION, actions[position])
                .putExtra(EXTRA_DATA, intent.getBundleExtra(EXTRA_DATA)))
            finish()
        }
        setContentView(listView)
    }

    companion object {
        const val EXTRA_ACTION = "SelectActionActivity.extra.ACTION"
        const val EXTRA_DATA = "SelectActionActivity.extra.DATA"
        /**
         * The group and title keys are private, so those extras are set only through createIntent.
         */
        private const val EXTRA_GROUP = "SelectActionActivity.extra.GROUP"
        private const val EXTRA_TITLE = "SelectActionActivity.extra.TITLE"

        /** The picker for [actionGroup], titled [title]; [data] comes back with the result. */
        fun createIntent(context: Context, actionGroup: ActionGroup, title: String? = null, data: Bundle? = null): Intent =
            Intent(context, SelectActionActivity::class.java)
                .putExtra(EXTRA_GROUP, actionGroup)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_DATA, data)
    }
}
