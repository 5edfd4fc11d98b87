/*
 * Opens the theme picker when the preference is clicked. The dialog lists the two built-in themes
 * followed by the fragment's themeNames, and ThemeItemClickListener maps a pick to a value using
 * internalThemesValue. The custom title comes from an inflated layout whose folder button opens
 * the theme folder for that same dialog.
 */
package app.settings.fragment

import android.annotation.SuppressLint
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.preference.Preference
import app.settings.R

class ThemeDialogClickListener(
    val fragment: UiSettingsFragment,
) : Preference.OnPreferenceClickListener {
    @SuppressLint("InflateParams")
    override fun onPreferenceClick(preference: Preference): Boolean {
        val internalThemesName = listOf(
            fragment.getString(R.string.pref_dark_theme),
            fragment.getString(R.string.pref_light_theme),
        )
        // Kept in the same order as internalThemesName, so index 0 is dark and index 1 is light.
        val internalThemesValue = listOf(
            "internal/dark",
            "internal/light",
        )

        val view = fragment.layoutInflater.inflate(R.layout.theme_dialog_title, null, false)
        // Every view of the title layout must be present, else fail naming the missing one
        var viewId = R.id.folder_icon
        val folderIcon = view.findViewById<ImageButton>(viewId)
        if (folderIcon != null) {
            // viewId is updated before each lookup, so on failure it still holds the ID that was
            // not found.
            viewId = R.id.textView10
            if (view.findViewById<TextView>(viewId) != null) {
                val layout = view as ConstraintLayout
                val builder = AlertDialog.Builder(fragment.requireContext()).apply {
                    setCustomTitle(layout)
                    setItems(
                        internalThemesName.plus(fragment.themeNames).toTypedArray(),
                        ThemeItemClickListener(this@ThemeDialogClickListener, internalThemesValue),
                    )
                    setNegativeButton(android.R.string.cancel, null)
                }

                val dialog = builder.create()

                // Set after create so the listener can hand the built dialog to openThemeFolder.
                folderIcon.setOnClickListener {
                    fragment.openThemeFolder(dialog)
                }

                dialog.show()

                // Returning true marks the click as handled.
                return true
            }
        }
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
