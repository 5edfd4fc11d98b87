/*
 * Writes one long key through apply; there is no getter, so reading the value back means calling
 * getLong on the SharedPreferences directly.
 */
package app.prefs;

import android.content.SharedPreferences;

/** One long preference of the app-wide preferences, written on its own. */
public final class LongPref {
    public final SharedPreferences preferences;
    public final String key;

    public LongPref(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    public final void set(long value) {
        preferences.edit().putLong(key, value).apply();
    }
}
