/*
 * Settings screen for the app theme. themeNames is rebuilt from the stored theme folder on every
 * read, so it reflects a folder change at once. loadTheme asks the Application to reload from
 * AdBlockSettings.theme, and refreshSummary updates the row's text; both run again after a change.
 */
package app.settings.fragment

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.preference.Preference
import app.settings.R
import app.ui.thumb.AdBlockSettings
import jp.prideto.yuzubrowser.BerryBrowserApplication
import jp.prideto.yuzubrowser.getYuzuThemeFolder

/**
 * The theme settings: the theme row opens the chooser (ThemeDialogClickListener) of the built-in
 * themes and the theme folder's subfolders, whose folder button picks the theme folder
 * (UiSettingsUriLauncher). A theme chosen is applied as the Application's start applies it.
 */
class UiSettingsFragment : BaseSettingsFragment() {

    /**
     * Registered as a field initializer, before the fragment starts, as the activity result API
     * requires.
     */
    private val folderPicker = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), UiSettingsUriLauncher(this))

    /** The theme folder's subfolders: the themes besides the built-in ones. */
    val themeNames: List<String>
        get() = getYuzuThemeFolder(AdBlockSettings.theme.themeFolder.toUri(), requireContext())
            ?.listFiles()?.filter { it.isDirectory }?.mapNotNull { it.name }.orEmpty()

    /**
     * rootKey comes from BaseSettingsFragment's arguments when a sub-screen key was given.
     */
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.pref_ui_settings, rootKey)
        findPreference<Preference>("theme_settings")?.onPreferenceClickListener = ThemeDialogClickListener(this)
        // Sets the row's text from the stored theme as soon as the screen is built.
        refreshSummary()
    }

    fun openThemeFolder(dialog: DialogInterface) {
        // Dismissed first, so the chooser is already closed when the picker returns.
        dialog.dismiss()
        // ACTION_OPEN_DOCUMENT_TREE lets the user pick a folder; its tree URI comes back to
        // UiSettingsUriLauncher.
        folderPicker.launch(Intent(Intent.ACTION_OPEN_DOCUMENT_TREE))
    }

    /** Applies the theme stored, as the Application's start does. */
    fun loadTheme() {
        // The theme is read once, so the name and folder passed on come from the same value.
        val theme = AdBlockSettings.theme
        (requireActivity().application as BerryBrowserApplication).loadTheme(theme.themeName, theme.themeFolder)
    }

    /** Shows the theme stored on the theme row. */
    fun refreshSummary() {
        // The two built-in names map to localized labels; any other name, such as a folder theme,
        // is shown unchanged.
        findPreference<Preference>("theme_settings")?.summary = when (val name = AdBlockSettings.theme.themeName) {
            "internal/dark" -> getString(R.string.pref_dark_theme)
            "internal/light" -> getString(R.string.pref_light_theme)
            else -> name
        }
    }
}
