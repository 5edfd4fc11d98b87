/*
 * Backs a delegated float property with a SharedPreferences entry: reads return the stored value
 * or the default, and writes store any number as a float.
 */
package app.delegates;

import android.content.SharedPreferences;

/** A float preference read and written under key; a write is committed at once when commit is set. */
public final class FloatPreference implements f3.u.a<Object, Float> {
    public final SharedPreferences preferences;
    public final String key;
    public final Float defaultValue;
    public final boolean commit;

    public FloatPreference(SharedPreferences preferences, String key, Float defaultValue, boolean commit) {
        f3.t.c.k.e(preferences, "preferences");
        f3.t.c.k.e(key, "key");
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
        this.commit = commit;
    }

    /**
     * Read: the float stored under key, or defaultValue when the key is absent.
     */
    @Override
    public Object b(Object thisRef, f3.x.h property) {
        return preferences.getFloat(key, defaultValue);
    }

    @Override
    public void a(Object thisRef, f3.x.h property, Object value) {
        // Any Number is accepted and narrowed to float, so a Double 0.1 is stored as 0.1f.
        SharedPreferences.Editor editor = preferences.edit().putFloat(key, ((Number) value).floatValue());
        // commit blocks until the value is written, while apply returns at once and writes in the
        // background.
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }
}
