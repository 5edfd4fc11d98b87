package app.adblock.intercept

import android.content.Context
import androidx.preference.PreferenceManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * Stores that SetupManager injects. The first commit calls no member of the first four yet.
 */

/** SetupManager's data store (dataStore); made by prepareSetup. */
class BrowserDataStore

/** SetupManager's download controller. */
class DownloadController

/** SetupManager's permission manager. */
class PermissionManager

/** SetupManager's web setup task. */
class WebSetupTask

/** The app's settings, read from their preference file. */
class SettingsRepository(private val context: Context) {

    /** Reads the preference file in on the IO dispatcher, so that the first setting read on the main thread does not wait for the disk. */
    suspend fun load() {
        withContext(Dispatchers.IO) {
            PreferenceManager.getDefaultSharedPreferences(context).all
        }
    }
}
