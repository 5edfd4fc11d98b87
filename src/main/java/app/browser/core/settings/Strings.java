/*
 * Re-exports two string resource ids of the settings module's R class as plain int constants.
 */
package app.browser.core.settings;

import app.settings.R;

/** Strings that the settings' listeners and the action settings screen show. */
public abstract class Strings {
    public static final int app_not_found = R.string.app_not_found;
    public static final int action_settings = R.string.action_settings;

    public Strings() {

    }
}
