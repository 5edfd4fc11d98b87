/*
 * Shows ActionSettingsFragment over the whole window and hands it the launching intent's extras as
 * its arguments.
 */
package app.browser.feature.settings.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.browser.feature.settings.ui.fragment.ActionSettingsFragment

/** Hosts the action settings of the stored action [ActionSettingsFragment.ARG_ACTION_ID] (an intent extra). */
class ActionSettingsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that the views created from here on use it.
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_DayNight)
        super.onCreate(savedInstanceState)
        // Only on a first start: after recreation the fragment manager restores the fragment
        // itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            // An empty Bundle is used when the intent has no extras, so requireArguments in the
            // fragment still succeeds and the id falls back to 1.
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, ActionSettingsFragment().apply { arguments = intent.extras ?: Bundle() })
                .commitNow()
        }
    }
}
