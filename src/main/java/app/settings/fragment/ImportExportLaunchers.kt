/*
 * Result callbacks for the import and export pickers. DocumentLauncher drops cancelled or empty
 * answers, shows an indefinite loading snackbar and launches run in the fragment's lifecycle
 * scope. Each subclass routes to its own task, which must dismiss the snackbar when done. The
 * bookmark import and the speed-dial export do the work here: they catch IOException, show a
 * success or error toast, then dismiss.
 */
package app.settings.fragment

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import app.settings.R
import com.google.android.material.snackbar.Snackbar
import common.extension.makeSnackbar
import jp.prideto.yuzubrowser.common.extension.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException

/**
 * A row's picker answer: with a document picked, shows the loading snackbar and runs [run] for it
 * on the fragment's scope; [run] dismisses the snackbar.
 */
abstract class DocumentLauncher(val fragment: ImportExportFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val uri = result.data?.data
        // A cancelled picker gives a non-OK code, and a result without data gives a null uri;
        // either way it returns here before any snackbar is shown.
        if (result.resultCode != Activity.RESULT_OK || uri == null) return
        val snackbar = fragment.makeSnackbar(R.string.loading, indefinite = true)
        snackbar.show()
        // lifecycleScope runs on the main dispatcher, so run may touch views and switches to IO
        // itself where it needs to.
        fragment.lifecycleScope.launch { run(uri, snackbar) }
    }

    abstract suspend fun run(uri: Uri, snackbar: Snackbar)
}

/** Bookmarks from a JSON file: it replaces the store's file, which the store then loads. */
class BookmarkImportLauncher(fragment: ImportExportFragment) : DocumentLauncher(fragment) {
    override suspend fun run(uri: Uri, snackbar: Snackbar) {
        val repository = fragment.bookmarkRepositoryOf()
        try {
            withContext(Dispatchers.IO) {
                // use closes the input stream once importData returns or throws.
                fragment.openInput(uri).use { repository.importData(it) }
            }
            // Runs after the IO block has finished, so it reads the data just imported.
            repository.load()
            // toast may return null; show is then skipped.
            fragment.toast(R.string.succeeded)?.show()
        } catch (e: IOException) {
            e.logException()
            fragment.toast(R.string.unexpected_error_occurred)?.show()
        }
        // Reached after both success and a caught IOException.
        snackbar.dismiss()
    }
}

/** Bookmarks to a JSON file ([ExportBookmarkTask]). */
class BookmarkExportLauncher(fragment: ImportExportFragment) : DocumentLauncher(fragment) {
    override suspend fun run(uri: Uri, snackbar: Snackbar) = ExportBookmarkTask(this, uri, snackbar)()
}

/** Bookmarks to an HTML file ([ExportHtmlBookmarkTask]). */
class HtmlBookmarkExportLauncher(fragment: ImportExportFragment) : DocumentLauncher(fragment) {
    override suspend fun run(uri: Uri, snackbar: Snackbar) = ExportHtmlBookmarkTask(this, uri, snackbar)()
}

/** The speed dials to a file: [SpeedDialExportLauncher] for the created document. */
class SpeedDialExportCallback(fragment: ImportExportFragment) : DocumentLauncher(fragment) {
    /**
     * Wraps the uri in a SpeedDialExportLauncher and calls it with the snackbar.
     */
    override suspend fun run(uri: Uri, snackbar: Snackbar) = SpeedDialExportLauncher(this, uri)(snackbar)
}

/** Exports the speed dials to [uri] ([ExportSpeedDialTask]) and tells how it went. */
class SpeedDialExportLauncher(val callback: DocumentLauncher, val uri: Uri) {
    suspend operator fun invoke(snackbar: Snackbar) {
        try {
            // Only an IOException is caught; the success toast shows only when the task returns
            // normally.
            ExportSpeedDialTask(this)()
            callback.fragment.toast(R.string.succeeded)?.show()
        } catch (e: IOException) {
            e.logException()
            callback.fragment.toast(R.string.unexpected_error_occurred)?.show()
        }
        snackbar.dismiss()
    }
}

/** The settings to a backup file ([ImportBackupTask]). */
class BackupSettingsLauncher(fragment: ImportExportFragment) : DocumentLauncher(fragment) {
    override suspend fun run(uri: Uri, snackbar: Snackbar) = ImportBackupTask(this, uri, snackbar)()
}

/** The settings from a backup file ([restoreSettings], then the restart). */
class BackupRestoreLauncher(fragment: ImportExportFragment) : DocumentLauncher(fragment) {
    /**
     * Passes the fragment, not this launcher, to restoreSettings.
     */
    override suspend fun run(uri: Uri, snackbar: Snackbar) = restoreSettings(fragment, uri, snackbar)
}

/** A picked backup for [RestoreSettingsCoroutine] to read: [holder]'s fragment restores it. */
class RestoreSettingsLauncherCoroutine(val holder: DocumentLauncher, val uri: Uri)

/** Restores the settings from the backup at [uri] ([RestoreSettingsCoroutine]). */
suspend fun restoreBackup(fragment: ImportExportFragment, uri: Uri) =
    RestoreSettingsCoroutine(RestoreSettingsLauncherCoroutine(BackupRestoreLauncher(fragment), uri))()
