/*
 * Handles the folder picker's answer. A cancelled or empty result is ignored. Otherwise lasting
 * read and write access to the tree is kept, and the tree's URI string is saved as the theme
 * folder. UiSettingsUriTask then runs in the fragment's lifecycle scope.
 */
package app.settings.fragment

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import app.ui.thumb.AdBlockSettings
import kotlinx.coroutines.launch

/**
 * The theme folder picked (UiSettingsFragment's folder button): keeps the access to it, stores it
 * as the theme folder and applies the theme from it (UiSettingsUriTask).
 */
class UiSettingsUriLauncher(val fragment: UiSettingsFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val uri = result.data?.data
        if (result.resultCode != Activity.RESULT_OK || uri == null) return
        // Without a persisted grant, access to the tree URI ends with the app process, and the
        // stored folder could not be read later.
        fragment.requireContext().contentResolver.takePersistableUriPermission(
            uri, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        // Stored before the task is launched, so the task and themeNames both read the new folder.
        AdBlockSettings.theme.themeFolder = uri.toString()
        fragment.lifecycleScope.launch { UiSettingsUriTask(this@UiSettingsUriLauncher)() }
    }
}
