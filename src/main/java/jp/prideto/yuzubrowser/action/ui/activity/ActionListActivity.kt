/*
 * Loads the chosen action list before the editor fragment is made and hands it to the fragment. It
 * saves the list again each time the fragment reports a change through the Listener callback.
 */
package jp.prideto.yuzubrowser.action.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import action.file.ActionListFile
import app.browser.core.action.ui.fragment.ActionListFragment
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/** Hosts the editor of the stored action list [EXTRA_LIST_ID] (at first list 17); each change is saved. */
class ActionListActivity : AppCompatActivity(), ActionListFragment.Listener {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that the views made there use it.
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_DayNight)
        super.onCreate(savedInstanceState)
        // On a recreate the fragment manager brings the fragment back, so it is added only the
        // first time.
        if (savedInstanceState == null) {
            val actionList = ActionListFile(intent.getIntExtra(EXTRA_LIST_ID, 17))
            // Waits for the load so that the fragment starts with the list's contents.
            runBlocking { actionList.load(this@ActionListActivity) }
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, ActionListFragment.newInstance(actionList))
                .commitNow()
        }
    }

    override fun onActionListChanged(actionList: ActionListFile) {
        lifecycleScope.launch { actionList.save(this@ActionListActivity) }
    }

    companion object {
        const val EXTRA_LIST_ID = "ActionListActivity.extra.LIST_ID"

        fun createIntent(context: Context, listId: Int) =
            Intent(context, ActionListActivity::class.java).putExtra(EXTRA_LIST_ID, listId)
    }
}
