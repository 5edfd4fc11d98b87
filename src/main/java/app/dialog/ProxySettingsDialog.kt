/*
 * Lets the user toggle the two proxy switches in a dialog that starts from the stored values. Only
 * OK writes them back, and afterwards the parent fragment is told if it listens.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.ui.thumb.AdBlockSettings
import jp.prideto.yuzubrowser.R

/**
 * The proxy settings: the proxy's and the secondary proxy's switches. OK stores them and tells the
 * parent fragment (a ProxyStateListener).
 */
class ProxySettingsDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val prefs = AdBlockSettings.browserPrefs
        // The order matches the items, with index 0 for the proxy and 1 for the secondary proxy;
        // the ticks edit this array.
        val checked = booleanArrayOf(prefs.isProxyEnabled(), prefs.isSecondaryProxyEnabled())
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.pref_proxy_settings)
            .setMultiChoiceItems(arrayOf(getString(R.string.proxy), getString(R.string.secondary_proxy)), checked) { _, which, isChecked ->
                checked[which] = isChecked
            }
            .setPositiveButton(android.R.string.ok) { _, _ ->
                prefs.setProxyEnabled(checked[0])
                // Both switches are stored before the parent is notified, so it reads the new
                // state; a parent that is not a ProxyStateListener, or no parent at all, hears
                // nothing.
                prefs.setSecondaryProxyEnabled(checked[1])
                (parentFragment as? ProxyStateListener)?.onProxyStateChanged()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }
}
