package app.browser.core.settings;

import app.settings.R;

/** Strings that the settings' listeners show. */
public abstract class Strings {
    public static final int app_not_found = R.string.app_not_found;

    public Strings() {

    }
}
