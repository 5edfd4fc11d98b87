package app.prefs;

import android.content.SharedPreferences;

/** One on/off preference of the app-wide preferences, read on its own. */
public final class BooleanPref {
    public final SharedPreferences preferences;
    public final String key;
    public final boolean defaultValue;

    public BooleanPref(SharedPreferences preferences, String key, boolean defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final boolean isEnabled() {
        return preferences.getBoolean(key, defaultValue);
    }

    /** The same value, as the toolbars read it. */
    public final boolean get() {
        return isEnabled();
    }
}
