/*
 * Saves pending settings, waits 200 ms, closes every activity in the task, then launches the
 * restart screen.
 */
package app.settings.fragment

import app.ui.thumb.AdBlockSettings
import jp.prideto.yuzubrowser.common.ui.activity.RestartActivity
import kotlinx.coroutines.delay

suspend fun restartAfterSettings(fragment: MainSettingsFragment) {
    AdBlockSettings.flush()
    delay(200)
    fragment.activity?.finishAffinity()
    fragment.startActivity(RestartActivity.createIntent(fragment.requireContext()))
}
