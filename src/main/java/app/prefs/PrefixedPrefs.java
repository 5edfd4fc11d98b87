/*
 * Builds two int delegates whose keys come from prefix; for example, prefix "tab" gives
 * "tab_primary_value" and "tab_secondary_value". Getters and setters hand each delegate its entry
 * of $$delegatedProperties, index 0 for primary and 1 for secondary.
 */
package app.prefs;

import android.content.SharedPreferences;

/**
 * A group of preferences whose keys are built from one prefix: a primary and a secondary value,
 * stored under "prefix_primary_value" and "prefix_secondary_value" (both 0 until set).
 */
public class PrefixedPrefs {
    public static final f3.x.h[] $$delegatedProperties = {
            new f3.t.c.n(PrefixedPrefs.class, "primaryValue", "getPrimaryValue()I", 0),
            new f3.t.c.n(PrefixedPrefs.class, "secondaryValue", "getSecondaryValue()I", 0)};

    public final String prefix;
    public final f3.u.a primaryValue;
    public final f3.u.a secondaryValue;

    public PrefixedPrefs(SharedPreferences prefs, String prefix) {
        f3.t.c.k.e(prefs, "prefs");
        f3.t.c.k.e(prefix, "prefix");
        this.prefix = prefix;
        primaryValue = c3.c.a.b.b.l.a.P0(prefs, prefix + "_primary_value", 0, false, 4);
        secondaryValue = c3.c.a.b.b.l.a.P0(prefs, prefix + "_secondary_value", 0, false, 4);
    }

    public final int getPrimaryValue() {
        return ((Number) primaryValue.b(this, $$delegatedProperties[0])).intValue();
    }

    public final void setPrimaryValue(int value) {
        // The int is boxed to an Integer here, because the delegate's write method takes an
        // Object.
        primaryValue.a(this, $$delegatedProperties[0], value);
    }

    public final int getSecondaryValue() {
        return ((Number) secondaryValue.b(this, $$delegatedProperties[1])).intValue();
    }

    public final void setSecondaryValue(int value) {
        secondaryValue.a(this, $$delegatedProperties[1], value);
    }

    /** Writes every value of the group back with its current value, stored or default. */
    public void save() {
        // Primary is written before secondary. Each value is read just before its own write, so an
        // unset entry is stored as whatever its getter returned.
        setPrimaryValue(getPrimaryValue());
        setSecondaryValue(getSecondaryValue());
    }

    /** The name SetupWorker calls save() by. */
    public final void writeCurrentValues() {
        // save is called virtually, so a subclass that overrides save changes what this method
        // writes.
        save();
    }
}
