/*
 * Copies the theme name held in the task's objectRef into the theme preferences each time it is
 * invoked.
 */
package app.settings.fragment

import app.ui.thumb.AdBlockSettings

/** WebSettingsPreferenceTask's IO work: stores the theme chosen. */
class WebSettingsCoroutine(private val task: WebSettingsPreferenceTask) {
    operator fun invoke() {
        AdBlockSettings.theme.themeName = task.objectRef.element
    }
}
