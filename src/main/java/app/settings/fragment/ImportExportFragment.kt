/*
 * Hosts the import and export rows and their eight result launchers. onCreatePreferences inflates
 * the screen and gives each row a BackupActionListener whose id is the row's index in KEYS. The
 * launcher fields are public JVM fields, so code outside this class can start them. Each launcher
 * later passes the chosen document to its task. Those tasks reach the fragment's dependencies
 * through bookmarkRepositoryOf, speedDialDatabaseOf and backupManager.
 */
package app.settings.fragment

import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import app.settings.R
import app.settings.data.BackupManager
import bookmark.repository.BookmarkRepository
import com.google.android.material.snackbar.Snackbar
import jp.prideto.yuzubrowser.speeddial.repository.SpeedDialDatabase
import org.koin.android.ext.android.inject
import unnamed.BackupActionListener
import unnamed.SpeedDialDatabaseProvider

/**
 * The import and export screen: eight rows (BackupActionListener's ids 0 to 7) that open or create
 * a document through the system picker, and the launchers that hand each answer to its task.
 */
class ImportExportFragment : PreferenceFragmentCompat() {
    /**
     * Injected on first access, not at construction.
     */
    private val bookmarkRepository: BookmarkRepository by inject()
    /**
     * Built lazily, with the SpeedDialDatabaseProvider object as the initializer;
     * speedDialDatabaseOf casts the result to SpeedDialDatabase.
     */
    private val speedDialDatabase by lazy(SpeedDialDatabaseProvider(0, this, null, null))

    /**
     * Lazy, so requireContext runs only once the fragment is attached; it takes the application
     * context, which outlives the fragment.
     */
    val backupManager by lazy { BackupManager(requireContext().applicationContext, speedDialDatabaseOf()) }

    /**
     * registerForActivityResult must be called before the fragment is started, and field
     * initializers ensure that.
     */
    @JvmField val importBookmarksLauncher = register(BookmarkImportLauncher(this))
    @JvmField val exportBookmarksLauncher = register(BookmarkExportLauncher(this))
    @JvmField val importHtmlBookmarksLauncher = register(HtmlBookmarkImportLauncher(this))
    @JvmField val exportHtmlBookmarksLauncher = register(HtmlBookmarkExportLauncher(this))
    @JvmField val importSpeedDialLauncher = register(SpeedDialImportLauncher(this))
    @JvmField val exportSpeedDialLauncher = register(SpeedDialExportCallback(this))
    @JvmField val restoreBackupLauncher = register(BackupRestoreLauncher(this))
    @JvmField val createBackupLauncher = register(BackupSettingsLauncher(this))

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.pref_import_export, rootKey)
        // Each key's index in KEYS becomes its listener's id, so reordering KEYS changes which
        // action a row starts. A key missing from the XML fails at the !!.
        KEYS.forEachIndexed { id, key ->
            findPreference<Preference>(key)!!.onPreferenceClickListener = BackupActionListener(id, this)
        }
    }

    fun bookmarkRepositoryOf() = bookmarkRepository

    fun speedDialDatabaseOf() = speedDialDatabase as SpeedDialDatabase

    /**
     * The check is case-sensitive: "a.htm" and "a.html" match, "a.HTML" does not.
     */
    fun isHtmlFile(name: String) = name.endsWith(".html") || name.endsWith(".htm")

    /**
     * Every launcher uses the generic StartActivityForResult contract, so the caller builds the
     * picker intent and the callback reads the uri from the result's data.
     */
    private fun register(callback: ActivityResultCallback<ActivityResult>) =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), callback)

    /** Bookmarks from an HTML file ([ImportHtmlBookmarkCoroutine]). */
    class HtmlBookmarkImportLauncher(fragment: ImportExportFragment) : DocumentLauncher(fragment) {
        // Builds the import object and invokes it at once, inside the coroutine the base class
        // launched.
        override suspend fun run(uri: Uri, snackbar: Snackbar) = ImportHtmlBookmarkCoroutine(this, uri, snackbar)()
    }

    /** The speed dials from a file ([ImportSpeedDialLauncherCoroutine]). */
    class SpeedDialImportLauncher(fragment: ImportExportFragment) : DocumentLauncher(fragment) {
        override suspend fun run(uri: Uri, snackbar: Snackbar) = ImportSpeedDialLauncherCoroutine(this, uri, snackbar)()
    }

    private companion object {
        /** The rows' keys, in BackupActionListener's id order. */
        val KEYS = listOf(
            "import_bookmarks", "export_bookmarks", "import_html_bookmarks", "export_html_bookmarks",
            "import_speed_dial", "export_speed_dial", "restore_settings", "backup_settings",
        )
    }
}
