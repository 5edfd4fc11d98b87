/*
 * Reads and writes the theme name and theme folder under fixed keys; the Elvis operators turn a
 * null from getString into the same fallbacks. Setters apply through the androidx edit extension,
 * so a read right after a write already sees the new value.
 */
package app.prefs

import android.content.SharedPreferences
import androidx.core.content.edit

/** The chosen theme: an internal one ("internal/dark", "internal/light") or a subfolder of the theme folder. */
class ThemePrefs(private val prefs: SharedPreferences) {
    var themeName: String
        get() = prefs.getString("theme_name", "internal/dark") ?: "internal/dark"
        set(value) = prefs.edit { putString("theme_name", value) }

    /** The document tree that holds the theme subfolders, as a URI string; empty when none was picked. */
    var themeFolder: String
        get() = prefs.getString("theme_folder", "") ?: ""
        set(value) = prefs.edit { putString("theme_folder", value) }
}
