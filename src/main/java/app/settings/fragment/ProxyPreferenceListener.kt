/*
 * Opens the proxy settings dialog in the owner's child fragment manager when the preference is
 * clicked; owner must be a MainSettingsFragment, or the cast throws.
 */
package app.settings.fragment

import androidx.preference.Preference
import app.dialog.ProxySettingsDialog

/** A settings row's click; kind 1 is the main settings' proxy row, which opens the proxy settings. */
class ProxyPreferenceListener(private val kind: Int, private val owner: Any) : Preference.OnPreferenceClickListener {
    override fun onPreferenceClick(preference: Preference): Boolean {
        ProxySettingsDialog().show((owner as MainSettingsFragment).childFragmentManager, "ProxySettingsDialog")
        // True tells the preference framework that the click was handled.
        return true
    }
}
