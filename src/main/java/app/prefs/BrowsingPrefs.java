/*
 * Holds three int entries of the browsing group, each behind a delegate built in the constructor.
 * Each getter passes its delegate the entry of delegatedProperties with the same index and turns
 * the result into an int through Number.intValue. Only entries 0 and 2 have getters here.
 */
package app.prefs;

import android.content.SharedPreferences;

/**
 * The browsing group of the app-wide preferences. Its entries are known by position: SetupWorker
 * writes each back by its index, so each is stored under "browsing_property_" and its index.
 */
public final class BrowsingPrefs {
    /**
     * Index i here stays paired with delegate i and the key ending in i; the text after each name,
     * such as ()I, is the JVM descriptor of a getter returning int.
     */
    public static final f3.x.h[] delegatedProperties = {
            new f3.t.c.n(BrowsingPrefs.class, "property0", "getProperty0()I", 0),
            new f3.t.c.n(BrowsingPrefs.class, "property1", "getProperty1()I", 0),
            new f3.t.c.n(BrowsingPrefs.class, "property2", "getProperty2()I", 0)};
    public final f3.u.a delegate0;
    public final f3.u.a delegate1;
    public final f3.u.a delegate2;

    public BrowsingPrefs(SharedPreferences prefs) {
        f3.t.c.k.e(prefs, "prefs");
        // Each entry gets the same P0 call with the prefs, 0 and false; only the index in the key
        // changes from line to line.
        delegate0 = c3.c.a.b.b.l.a.P0(prefs, "browsing_property_0", 0, false, 4);
        delegate1 = c3.c.a.b.b.l.a.P0(prefs, "browsing_property_1", 0, false, 4);
        delegate2 = c3.c.a.b.b.l.a.P0(prefs, "browsing_property_2", 0, false, 4);
    }

    public final int getProperty0() {
        return ((Number) delegate0.b(this, delegatedProperties[0])).intValue();
    }

    public final int getProperty2() {
        return ((Number) delegate2.b(this, delegatedProperties[2])).intValue();
    }
}
