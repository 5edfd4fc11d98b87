/*
 * Shows the search settings fragment as the whole content, under a Material Components day-night
 * theme.
 */
package jp.prideto.yuzubrowser.settings.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.search.settings.SearchSettingsFragment

/** The search engines screen (a row of the settings): SearchSettingsFragment. */
class SearchSettingsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so that the window and the fragment's views are built with it.
        setTheme(com.google.android.material.R.style.Theme_MaterialComponents_DayNight)
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, SearchSettingsFragment()).commit()
        }
    }
}
