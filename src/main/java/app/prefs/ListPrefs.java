package app.prefs;

import android.content.SharedPreferences;

/**
 * The lists group of the app-wide preferences. Its entries are known by position: SetupWorker
 * writes each back by its index, so each is stored under "list_property_" and its index.
 */
public final class ListPrefs {
    /**
     * Index order here is the pairing rule for the getters below; moving an entry would make a
     * getter hand its delegate another entry's descriptor.
     */
    public static final f3.x.h[] delegatedProperties = {
            new f3.t.c.n(ListPrefs.class, "property0", "getProperty0()Z", 0),
            new f3.t.c.n(ListPrefs.class, "property1", "getProperty1()I", 0),
            new f3.t.c.n(ListPrefs.class, "property2", "getProperty2()I", 0),
            new f3.t.c.n(ListPrefs.class, "property3", "getProperty3()I", 0),
            new f3.t.c.n(ListPrefs.class, "property4", "getProperty4()I", 0),
            new f3.t.c.n(ListPrefs.class, "property5", "getProperty5()Z", 0)};
    public final f3.u.a delegate0;
    public final f3.u.a delegate1;
    public final f3.u.a delegate2;
    public final f3.u.a delegate3;
    public final f3.u.a delegate4;
    public final f3.u.a delegate5;

    public ListPrefs(SharedPreferences prefs) {
        f3.t.c.k.e(prefs, "prefs");
        delegate0 = c3.c.a.b.b.l.a.s(prefs, "list_property_0", false, false, 4);
        delegate1 = c3.c.a.b.b.l.a.P0(prefs, "list_property_1", 0, false, 4);
        delegate2 = c3.c.a.b.b.l.a.P0(prefs, "list_property_2", 0, false, 4);
        delegate3 = c3.c.a.b.b.l.a.P0(prefs, "list_property_3", 0, false, 4);
        delegate4 = c3.c.a.b.b.l.a.P0(prefs, "list_property_4", 0, false, 4);
        delegate5 = c3.c.a.b.b.l.a.s(prefs, "list_property_5", false, false, 4);
    }

    public final int getProperty2() {
        return ((Number) delegate2.b(this, delegatedProperties[2])).intValue();
    }

    /**
     * Casts the delegate's result to Boolean and unboxes it to the primitive; the descriptor at
     * index 5 ends in Z to match.
     */
    public final boolean getProperty5() {
        return (Boolean) delegate5.b(this, delegatedProperties[5]);
    }
}
