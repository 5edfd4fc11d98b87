/*
 * Holds the eight display entries as delegates built in the constructor: one boolean under
 * "keep_screen_on" and seven under indexed keys. Getters pass their delegate the matching entry of
 * delegatedProperties and convert the result. An entry's index must therefore agree across the
 * descriptor array, the delegate field and the key. Only entries 1 to 3 have getters here.
 */
package app.prefs;

import android.content.SharedPreferences;

/**
 * The display group of the app-wide preferences. Its entries are known by position: SetupWorker
 * writes each back by its index, so each is stored under "display_property_" and its index.
 * Entry 0, keepScreenOn (also read as delegate0 and through properties), is "keep_screen_on".
 */
public final class DisplayPrefs {
    public static final f3.x.h[] delegatedProperties = {
            new f3.t.c.n(DisplayPrefs.class, "keepScreenOn", "getKeepScreenOn()Z", 0),
            new f3.t.c.n(DisplayPrefs.class, "property1", "getProperty1()I", 0),
            new f3.t.c.n(DisplayPrefs.class, "property2", "getProperty2()I", 0),
            new f3.t.c.n(DisplayPrefs.class, "property3", "getProperty3()I", 0),
            new f3.t.c.n(DisplayPrefs.class, "property4", "getProperty4()I", 0),
            new f3.t.c.n(DisplayPrefs.class, "property5", "getProperty5()I", 0),
            new f3.t.c.n(DisplayPrefs.class, "property6", "getProperty6()Z", 0),
            new f3.t.c.n(DisplayPrefs.class, "property7", "getProperty7()Z", 0)};
    /**
     * This is the same array object, not a copy, so an entry read through either name is
     * identical.
     */
    public static final f3.x.h[] properties = delegatedProperties;
    public final f3.u.a keepScreenOn;
    /**
     * This is not a separate delegate: the constructor points it at the keepScreenOn instance, so
     * both fields stand for the same key.
     */
    public final f3.u.a delegate0;
    public final f3.u.a delegate1;
    public final f3.u.a delegate2;
    public final f3.u.a delegate3;
    public final f3.u.a delegate4;
    public final f3.u.a delegate5;
    public final f3.u.a delegate6;
    public final f3.u.a delegate7;

    public DisplayPrefs(SharedPreferences prefs) {
        f3.t.c.k.e(prefs, "prefs");
        // delegate0 copies this reference on the next line, so this assignment has to come first.
        keepScreenOn = c3.c.a.b.b.l.a.s(prefs, "keep_screen_on", false, false, 4);
        delegate0 = keepScreenOn;
        delegate1 = c3.c.a.b.b.l.a.P0(prefs, "display_property_1", 0, false, 4);
        delegate2 = c3.c.a.b.b.l.a.P0(prefs, "display_property_2", 0, false, 4);
        delegate3 = c3.c.a.b.b.l.a.P0(prefs, "display_property_3", 0, false, 4);
        delegate4 = c3.c.a.b.b.l.a.P0(prefs, "display_property_4", 0, false, 4);
        delegate5 = c3.c.a.b.b.l.a.P0(prefs, "display_property_5", 0, false, 4);
        delegate6 = c3.c.a.b.b.l.a.s(prefs, "display_property_6", false, false, 4);
        delegate7 = c3.c.a.b.b.l.a.s(prefs, "display_property_7", false, false, 4);
    }

    public final int getProperty1() {
        return ((Number) delegate1.b(this, delegatedProperties[1])).intValue();
    }

    public final int getProperty2() {
        return ((Number) delegate2.b(this, delegatedProperties[2])).intValue();
    }

    public final int getProperty3() {
        return ((Number) delegate3.b(this, delegatedProperties[3])).intValue();
    }
}
