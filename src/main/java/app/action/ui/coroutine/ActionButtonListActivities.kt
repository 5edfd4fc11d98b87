/*
 * Opens the list editor for the list id given in the intent. The base class reads that id under
 * the subclass's extra key, uses the subclass's default when the key is absent, and adds the
 * fragment that the subclass's factory builds.
 */
package app.action.ui.coroutine

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/** Hosts the editor that [fragmentOf] makes for the list of the intent's [extraListId] (at first [defaultListId]). */
abstract class ActionButtonListActivity(private val extraListId: String, private val defaultListId: Int, private val fragmentOf: (Int) -> Fragment) :
    AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the DayNight theme applies to everything this activity
        // inflates.
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_DayNight)
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, fragmentOf(intent.getIntExtra(extraListId, defaultListId)))
                .commitNow()
        }
    }
}

/** Hosts the soft-button editor of list [EXTRA_LIST_ID] (at first the toolbar's list, 12). */
class SoftButtonActionListActivity : ActionButtonListActivity(EXTRA_LIST_ID, 12, SoftButtonActionListFragment::newInstance) {
    companion object {
        const val EXTRA_LIST_ID = "SoftButtonActionListActivity.extra.LIST_ID"
    }
}

/** Hosts the long-tap list editor of list [EXTRA_LIST_ID] (at first list 35). */
class LongTapButtonActionListActivity : ActionButtonListActivity(EXTRA_LIST_ID, 35, LongTapButtonActionListFragment::newInstance) {
    companion object {
        const val EXTRA_LIST_ID = "LongTapButtonActionListActivity.extra.LIST_ID"
    }
}
