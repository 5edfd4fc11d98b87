package app.prefs

import android.content.SharedPreferences
import androidx.core.content.edit

/** Browser settings of the settings screen (pref_browser_settings). */
class BrowserPrefs(private val prefs: SharedPreferences) {
    /** The page a new window opens, the settings screen's "home_page". */
    var homePage: String
        get() = prefs.getString("home_page", "about:blank") ?: "about:blank"
        set(value) = prefs.edit { putString("home_page", value) }
}
