/*
 * Holds the eleven sync entries as delegates built in the constructor: ints at 0 to 4 and 8 to 10,
 * a boolean at 5 and strings at 6 and 7. Each getter hands its delegate the descriptor at the same
 * index and casts the result to its own return type. An entry's index must therefore agree across
 * the descriptor array, the delegate field and the key suffix. Only entries 5 to 7 have getters
 * here.
 */
package app.prefs;

import android.content.SharedPreferences;

/**
 * The sync group of the app-wide preferences. Its entries are known by position: SetupWorker
 * writes each back by its index, so each is stored under "sync_property_" and its index.
 */
public final class SyncPrefs {
    public static final f3.x.h[] delegatedProperties = {
            new f3.t.c.n(SyncPrefs.class, "property0", "getProperty0()I", 0),
            new f3.t.c.n(SyncPrefs.class, "property1", "getProperty1()I", 0),
            new f3.t.c.n(SyncPrefs.class, "property2", "getProperty2()I", 0),
            new f3.t.c.n(SyncPrefs.class, "property3", "getProperty3()I", 0),
            new f3.t.c.n(SyncPrefs.class, "property4", "getProperty4()I", 0),
            new f3.t.c.n(SyncPrefs.class, "property5", "getProperty5()Z", 0),
            new f3.t.c.n(SyncPrefs.class, "property6", "getProperty6()Ljava/lang/String;", 0),
            new f3.t.c.n(SyncPrefs.class, "property7", "getProperty7()Ljava/lang/String;", 0),
            new f3.t.c.n(SyncPrefs.class, "property8", "getProperty8()I", 0),
            new f3.t.c.n(SyncPrefs.class, "property9", "getProperty9()I", 0),
            new f3.t.c.n(SyncPrefs.class, "property10", "getProperty10()I", 0)};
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
    public final f3.u.a delegate10;

    public SyncPrefs(SharedPreferences prefs) {
        f3.t.c.k.e(prefs, "prefs");
        delegate0 = c3.c.a.b.b.l.a.P0(prefs, "sync_property_0", 0, false, 4);
        delegate1 = c3.c.a.b.b.l.a.P0(prefs, "sync_property_1", 0, false, 4);
        delegate2 = c3.c.a.b.b.l.a.P0(prefs, "sync_property_2", 0, false, 4);
        delegate3 = c3.c.a.b.b.l.a.P0(prefs, "sync_property_3", 0, false, 4);
        delegate4 = c3.c.a.b.b.l.a.P0(prefs, "sync_property_4", 0, false, 4);
        // Entry 5 is built with s, and entries 6 and 7 with m2, matching their Z and String
        // descriptors; every other entry uses P0 with 0.
        delegate5 = c3.c.a.b.b.l.a.s(prefs, "sync_property_5", false, false, 4);
        delegate6 = c3.c.a.b.b.l.a.m2(prefs, "sync_property_6", "", false, 4);
        delegate7 = c3.c.a.b.b.l.a.m2(prefs, "sync_property_7", "", false, 4);
        // Indices 8 to 10 resume the int run after the two string entries, so keys and descriptors
        // stay aligned by number.
        delegate8 = c3.c.a.b.b.l.a.P0(prefs, "sync_property_8", 0, false, 4);
        delegate9 = c3.c.a.b.b.l.a.P0(prefs, "sync_property_9", 0, false, 4);
        delegate10 = c3.c.a.b.b.l.a.P0(prefs, "sync_property_10", 0, false, 4);
    }

    public final boolean getProperty5() {
        return (Boolean) delegate5.b(this, delegatedProperties[5]);
    }

    public final String getProperty6() {
        // A plain cast to String; the descriptor at index 6 names String as the return type to
        // match.
        return (String) delegate6.b(this, delegatedProperties[6]);
    }

    public final String getProperty7() {
        return (String) delegate7.b(this, delegatedProperties[7]);
    }
}
