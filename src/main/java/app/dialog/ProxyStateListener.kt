/*
 * ProxySettingsDialog calls this on its parent fragment after OK has stored the switches.
 */
package app.dialog

/** Told when the proxy settings (ProxySettingsDialog) change, to show the new state. */
interface ProxyStateListener {
    fun onProxyStateChanged()
}
