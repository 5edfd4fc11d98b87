/*
 * Shows UserScriptListFragment as the whole content of an activity, under the DayNight theme.
 */
package jp.prideto.yuzubrowser.userscript.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import userscript.ui.list.UserScriptListFragment

/** The user script list's host (a row of the settings screen opens it). */
class UserScriptListActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_DayNight)
        super.onCreate(savedInstanceState)
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the existing one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, UserScriptListFragment())
                .commit()
        }
    }
}
