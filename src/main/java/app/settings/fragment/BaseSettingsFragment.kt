/*
 * Base for settings fragments. The key constructor stores the root key in the arguments under
 * ARG_PREFERENCE_ROOT, which PreferenceFragmentCompat passes as rootKey to onCreatePreferences.
 * Moving to a nested screen goes to onPreferenceTreeClick, which subclasses override; the default
 * does nothing.
 */
package app.settings.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceScreen

/**
 * A settings screen: with a key, the sub-screen of that key in its preference XML. A tap on a
 * nested screen goes to [onPreferenceTreeClick], which opens it where the screen says so.
 */
abstract class BaseSettingsFragment : PreferenceFragmentCompat {

    /**
     * The system recreates fragments through the no-argument constructor; the key then comes back
     * from the saved arguments.
     */
    constructor() : super()

    constructor(key: String) : super() {
        arguments = bundleOf(ARG_PREFERENCE_ROOT to key)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
    }

    override fun onNavigateToScreen(preferenceScreen: PreferenceScreen) {
        onPreferenceTreeClick(preferenceScreen)
    }

    /** True when the nested screen was opened. */
    open fun onPreferenceTreeClick(pref: PreferenceScreen): Boolean = false
}
