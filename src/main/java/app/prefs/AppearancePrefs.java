/*
 * Reads ten appearance values from SharedPreferences, each through a delegate built in the
 * constructor from its key and default. Each getter pairs delegateN with entry N of
 * delegatedProperties and casts the result to its own type. The field's number, the key's number
 * and the array index must therefore all agree.
 */
package app.prefs;

import android.content.SharedPreferences;

/**
 * The appearance group of the app-wide preferences. Its entries are known by position: SetupWorker
 * writes each back by its index, so each is stored under "appearance_property_" and its index.
 */
public final class AppearancePrefs {
    public static final f3.x.h[] delegatedProperties = {
            new f3.t.c.n(AppearancePrefs.class, "property0", "getProperty0()Ljava/lang/String;", 0),
            new f3.t.c.n(AppearancePrefs.class, "property1", "getProperty1()I", 0),
            new f3.t.c.n(AppearancePrefs.class, "property2", "getProperty2()Ljava/lang/String;", 0),
            new f3.t.c.n(AppearancePrefs.class, "property3", "getProperty3()I", 0),
            new f3.t.c.n(AppearancePrefs.class, "property4", "getProperty4()Ljava/lang/String;", 0),
            new f3.t.c.n(AppearancePrefs.class, "property5", "getProperty5()I", 0),
            new f3.t.c.n(AppearancePrefs.class, "property6", "getProperty6()Ljava/lang/String;", 0),
            new f3.t.c.n(AppearancePrefs.class, "property7", "getProperty7()I", 0),
            new f3.t.c.n(AppearancePrefs.class, "property8", "getProperty8()Z", 0),
            new f3.t.c.n(AppearancePrefs.class, "property9", "getProperty9()I", 0)};
    /**
     * One delegate per key, each set once in the constructor. Numbers 0, 2, 4 and 6 hold strings,
     * 8 holds a boolean, and the odd ones hold ints.
     */
    public final f3.u.a delegate0;
    public final f3.u.a delegate1;
    public final f3.u.a delegate2;
    public final f3.u.a delegate3;
    public final f3.u.a delegate4;
    public final f3.u.a delegate5;
    public final f3.u.a delegate6;
    public final f3.u.a delegate7;
    public final f3.u.a delegate8;
    public final f3.u.a delegate9;

    public AppearancePrefs(SharedPreferences prefs) {
        f3.t.c.k.e(prefs, "prefs");
        // The defaults are an empty string for the string keys, 0 for the int keys and false for
        // key 8.
        delegate0 = c3.c.a.b.b.l.a.m2(prefs, "appearance_property_0", "", false, 4);
        delegate1 = c3.c.a.b.b.l.a.P0(prefs, "appearance_property_1", 0, false, 4);
        delegate2 = c3.c.a.b.b.l.a.m2(prefs, "appearance_property_2", "", false, 4);
        delegate3 = c3.c.a.b.b.l.a.P0(prefs, "appearance_property_3", 0, false, 4);
        delegate4 = c3.c.a.b.b.l.a.m2(prefs, "appearance_property_4", "", false, 4);
        delegate5 = c3.c.a.b.b.l.a.P0(prefs, "appearance_property_5", 0, false, 4);
        delegate6 = c3.c.a.b.b.l.a.m2(prefs, "appearance_property_6", "", false, 4);
        delegate7 = c3.c.a.b.b.l.a.P0(prefs, "appearance_property_7", 0, false, 4);
        delegate8 = c3.c.a.b.b.l.a.s(prefs, "appearance_property_8", false, false, 4);
        delegate9 = c3.c.a.b.b.l.a.P0(prefs, "appearance_property_9", 0, false, 4);
    }

    public final String getProperty0() {
        // The delegate's value is cast to String, so a stored value of another type would throw
        // ClassCastException.
        return (String) delegate0.b(this, delegatedProperties[0]);
    }

    public final String getProperty2() {
        return (String) delegate2.b(this, delegatedProperties[2]);
    }

    public final int getProperty3() {
        // Int values come back boxed as a Number and are unboxed with intValue().
        return ((Number) delegate3.b(this, delegatedProperties[3])).intValue();
    }

    public final String getProperty4() {
        return (String) delegate4.b(this, delegatedProperties[4]);
    }

    public final int getProperty5() {
        return ((Number) delegate5.b(this, delegatedProperties[5])).intValue();
    }

    public final String getProperty6() {
        return (String) delegate6.b(this, delegatedProperties[6]);
    }

    public final int getProperty7() {
        return ((Number) delegate7.b(this, delegatedProperties[7])).intValue();
    }

    public final int getProperty9() {
        return ((Number) delegate9.b(this, delegatedProperties[9])).intValue();
    }
}
