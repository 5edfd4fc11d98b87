/*
 * Reads and writes one string key. get returns defaultValue when the key is absent, and that
 * default may itself be null. set writes through apply, so the new value is visible at once.
 */
package app.prefs;

import android.content.SharedPreferences;

/** One text preference of the app-wide preferences, read on its own. */
public final class StringPref {
    public final SharedPreferences preferences;
    public final String key;
    public final String defaultValue;

    public StringPref(SharedPreferences preferences, String key, String defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final String get() {
        return preferences.getString(key, defaultValue);
    }

    public final void set(String value) {
        preferences.edit().putString(key, value).apply();
    }
}
