package app.action.ui.coroutine

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Hosts the soft-button editor of list [EXTRA_LIST_ID] (at first the toolbar's list, 12). */
class SoftButtonActionListActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_DayNight)
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, SoftButtonActionListFragment.newInstance(intent.getIntExtra(EXTRA_LIST_ID, 12)))
                .commitNow()
        }
    }

    companion object {
        const val EXTRA_LIST_ID = "SoftButtonActionListActivity.extra.LIST_ID"
    }
}

/** Hosts the long-tap list editor of list [EXTRA_LIST_ID] (at first list 35). */
class LongTapButtonActionListActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_DayNight)
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, LongTapButtonActionListFragment.newInstance(intent.getIntExtra(EXTRA_LIST_ID, 35)))
                .commitNow()
        }
    }

    companion object {
        const val EXTRA_LIST_ID = "LongTapButtonActionListActivity.extra.LIST_ID"
    }
}
