/*
 * The theme is set before super.onCreate so it applies to the views made there; the fragment is
 * added only on a fresh start, as after recreation the fragment manager restores its own.
 */
package app.browser.feature.gesture.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.browser.feature.gesture.ui.fragment.GestureSettingsFragment

/** Hosts the gesture settings. */
class GestureSettingsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_DayNight)
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, GestureSettingsFragment())
                .commitNow()
        }
    }
}
