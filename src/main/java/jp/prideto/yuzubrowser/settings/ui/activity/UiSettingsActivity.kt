/*
 * Shows UiSettingsFragment as the whole content of an activity, under the DayNight theme.
 */
package jp.prideto.yuzubrowser.settings.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.settings.fragment.UiSettingsFragment

/** The theme screen (a row of the settings): UiSettingsFragment. */
class UiSettingsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_DayNight)
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment it already holds, so adding one
        // only on a fresh start avoids a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, UiSettingsFragment()).commit()
        }
    }
}
