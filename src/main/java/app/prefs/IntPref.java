/*
 * Reads one int key with a fixed fallback and writes it through apply, so a value passed to set is
 * visible to get on the same SharedPreferences at once while the disk write finishes later.
 */
package app.prefs;

import android.content.SharedPreferences;

/** One int preference of the app-wide preferences, read and written on its own. */
public final class IntPref {
    public final SharedPreferences preferences;
    public final String key;
    public final int defaultValue;

    public IntPref(SharedPreferences preferences, String key, int defaultValue) {
        f3.t.c.k.e(preferences, "preferences");
        f3.t.c.k.e(key, "key");
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final int get() {
        return preferences.getInt(key, defaultValue);
    }

    public final void set(int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
