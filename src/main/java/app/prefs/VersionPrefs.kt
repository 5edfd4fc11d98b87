package app.prefs

import android.content.SharedPreferences
import androidx.core.content.edit

/** The app version that last ran, kept out of backups. */
class VersionPrefs(private val prefs: SharedPreferences) {
    /** The version code stored by the previous start; -1 before the first. */
    var lastVersionCode: Int
        get() = prefs.getInt("last_version_code", -1)
        set(value) = prefs.edit { putInt("last_version_code", value) }
}
