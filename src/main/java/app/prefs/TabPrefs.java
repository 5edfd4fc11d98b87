package app.prefs;

import android.content.SharedPreferences;

/**
 * The tabs group of the app-wide preferences. Its entries are known by position: SetupWorker
 * writes each back by its index, so each is stored under "tab_property_" and its index.
 */
public final class TabPrefs {
    public static final f3.x.h[] delegatedProperties = {
            new f3.t.c.n(TabPrefs.class, "property0", "getProperty0()I", 0)};
    public final f3.u.a delegate0;

    public TabPrefs(SharedPreferences prefs) {
        f3.t.c.k.e(prefs, "prefs");
        delegate0 = c3.c.a.b.b.l.a.P0(prefs, "tab_property_0", 0, false, 4);
    }
}
