/*
 * Reloads the theme through the launcher's fragment, running on the caller's dispatcher.
 */
package app.settings.fragment

class UiSettingsUriTask(private val launcher: UiSettingsUriLauncher) {

    suspend operator fun invoke() {
        launcher.fragment.loadTheme()
    }
}
