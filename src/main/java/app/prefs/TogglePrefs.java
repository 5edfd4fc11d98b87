/*
 * Holds the six toggle entries, all booleans: each delegate is built with s under its indexed key,
 * and every descriptor ends in Z. Getters exist only for entries 0 and 4; each passes its delegate
 * the descriptor at the same index and unboxes the Boolean result.
 */
package app.prefs;

import android.content.SharedPreferences;

/**
 * The toggles group of the app-wide preferences. Its entries are known by position: SetupWorker
 * writes each back by its index, so each is stored under "toggle_property_" and its index.
 */
public final class TogglePrefs {
    /**
     * Index i must line up with delegate i and key toggle_property_i, so a new entry is appended
     * both here and in the constructor with the same number.
     */
    public static final f3.x.h[] delegatedProperties = {
            new f3.t.c.n(TogglePrefs.class, "property0", "getProperty0()Z", 0),
            new f3.t.c.n(TogglePrefs.class, "property1", "getProperty1()Z", 0),
            new f3.t.c.n(TogglePrefs.class, "property2", "getProperty2()Z", 0),
            new f3.t.c.n(TogglePrefs.class, "property3", "getProperty3()Z", 0),
            new f3.t.c.n(TogglePrefs.class, "property4", "getProperty4()Z", 0),
            new f3.t.c.n(TogglePrefs.class, "property5", "getProperty5()Z", 0)};
    public final f3.u.a delegate0;
    public final f3.u.a delegate1;
    public final f3.u.a delegate2;
    public final f3.u.a delegate3;
    public final f3.u.a delegate4;
    public final f3.u.a delegate5;

    public TogglePrefs(SharedPreferences prefs) {
        f3.t.c.k.e(prefs, "prefs");
        delegate0 = c3.c.a.b.b.l.a.s(prefs, "toggle_property_0", false, false, 4);
        delegate1 = c3.c.a.b.b.l.a.s(prefs, "toggle_property_1", false, false, 4);
        delegate2 = c3.c.a.b.b.l.a.s(prefs, "toggle_property_2", false, false, 4);
        delegate3 = c3.c.a.b.b.l.a.s(prefs, "toggle_property_3", false, false, 4);
        delegate4 = c3.c.a.b.b.l.a.s(prefs, "toggle_property_4", false, false, 4);
        delegate5 = c3.c.a.b.b.l.a.s(prefs, "toggle_property_5", false, false, 4);
    }

    public final boolean getProperty0() {
        // The cast to Boolean is followed by unboxing to the primitive return type.
        return (Boolean) delegate0.b(this, delegatedProperties[0]);
    }

    public final boolean getProperty4() {
        return (Boolean) delegate4.b(this, delegatedProperties[4]);
    }
}
