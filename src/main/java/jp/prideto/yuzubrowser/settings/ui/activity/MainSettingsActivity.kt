/*
 * Shows the main settings fragment as the whole content and swaps in its sub-screens, each pushed
 * on the back stack so that back returns to the screen before.
 */
package jp.prideto.yuzubrowser.settings.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.settings.fragment.MainSettingsFragment
import app.settings.host.SettingsHost

/** The settings: MainSettingsFragment, and each sub-screen that it opens over it (back returns). */
class MainSettingsActivity : AppCompatActivity(), SettingsHost {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_DayNight)
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, MainSettingsFragment()).commit()
        }
    }

    /**
     * Replaces the current screen rather than adding over it; addToBackStack(null) lets back undo
     * this replace.
     */
    fun openPreferenceScreen(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).addToBackStack(null).commit()
    }
}
