/*
 * Shows SpeedDialListFragment as the whole content of an activity, under the DayNight theme.
 */
package jp.prideto.yuzubrowser.speeddial.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import speeddial.ui.list.SpeedDialListFragment

/** The speed-dial screen's host (the action settings open it). */
class SpeedDialActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_DayNight)
        super.onCreate(savedInstanceState)
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the existing one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, SpeedDialListFragment())
                .commit()
        }
    }

    companion object
}
