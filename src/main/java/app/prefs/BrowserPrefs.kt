/*
 * Reads and writes three browser settings straight from the given SharedPreferences, with no
 * caching, so each getter reflects the latest write. Writes go through the androidx edit extension
 * without commit, which applies them asynchronously.
 */
package app.prefs

import android.content.SharedPreferences
import androidx.core.content.edit

/** Browser settings of the settings screen (pref_browser_settings). */
class BrowserPrefs(private val prefs: SharedPreferences) {
    /** The page a new window opens, the settings screen's "home_page". */
    var homePage: String
        get() = prefs.getString("home_page", "about:blank") ?: "about:blank"
        set(value) = prefs.edit { putString("home_page", value) }

    /** Whether the proxy is on (the proxy settings' first switch). */
    fun isProxyEnabled(): Boolean = prefs.getBoolean("proxy_enabled", false)

    /**
     * Returns Unit; apply updates the in-memory values at once and writes to disk later, so
     * isProxyEnabled sees the new value immediately.
     */
    fun setProxyEnabled(value: Boolean) = prefs.edit { putBoolean("proxy_enabled", value) }

    /** Whether the secondary proxy is on (the proxy settings' second switch). */
    fun isSecondaryProxyEnabled(): Boolean = prefs.getBoolean("secondary_proxy_enabled", false)

    fun setSecondaryProxyEnabled(value: Boolean) = prefs.edit { putBoolean("secondary_proxy_enabled", value) }
}
