/*
 * Holds the stores that SetupManager injects, of which only PermissionManager and
 * SettingsRepository do any work. PermissionManager gets its permission database lazily through
 * Koin and needs activity set before browserController or allow is used, or the lateinit read
 * throws. SettingsRepository.load only warms the default preference file off the main thread.
 */
package app.adblock.intercept

import android.content.Context
import android.webkit.PermissionRequest
import androidx.preference.PreferenceManager
import jp.prideto.yuzubrowser.browser.BrowserActivity
import jp.prideto.yuzubrowser.webpermission.repository.WebPermissionsDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/*
 * Stores that SetupManager injects. The first commit calls no member of BrowserDataStore,
 * DownloadController or WebSetupTask yet.
 */

/** SetupManager's data store (dataStore); made by prepareSetup. */
class BrowserDataStore

/** SetupManager's download controller. */
class DownloadController

/**
 * Answers the main screen's page permission requests (permissionRequest) from the policies stored
 * per host in webpermission.db.
 */
class PermissionManager : KoinComponent {
    /**
     * inject() resolves the database when the value is first read, not when the manager is built.
     */
    val webPermissionsDatabase: Lazy<WebPermissionsDatabase> = inject()

    /** The same store, under the name that PermissionSaveJob reads. */
    val database get() = webPermissionsDatabase

    /** The request that the shown WebPermissionsEditDialog answers. */
    var pendingRequest: PermissionRequest? = null

    /** The main screen, whose pages ask; set as it starts. */
    lateinit var activity: BrowserActivity

    /**
     * The activity doubles as the controller, so this reads the lateinit field and throws
     * UninitializedPropertyAccessException until it is set.
     */
    val browserController: BrowserController get() = activity

    /** Grants every resource that the request asks for, on the UI thread. */
    fun allow(request: PermissionRequest) = activity.runOnUiThread { request.grant(request.resources) }
}

/** SetupManager's web setup task. */
class WebSetupTask

/** The app's settings, read from their preference file. */
class SettingsRepository(private val context: Context) {

    /** Reads the preference file in on the IO dispatcher, so that the first setting read on the main thread does not wait for the disk. */
    suspend fun load() {
        withContext(Dispatchers.IO) {
            // The map that all returns is dropped; reading it is done only so that the preferences
            // load.
            PreferenceManager.getDefaultSharedPreferences(context).all
        }
    }
}
