package app.prefs;

import android.content.SharedPreferences;

/**
 * Provides access to settings that determine the tab list bar appearance.
 */
public final class TabBarPrefs {
	public static final f3.x.h[] $$delegatedProperties = new f3.x.h[] { new f3.t.c.n(TabBarPrefs.class, "topBarHeight", "getTopBarHeight()I", 0), 
			new f3.t.c.n(TabBarPrefs.class, "bottomBarHeight", "getBottomBarHeight()I", 0) };
	/** The array under the name SetupWorker reads. */
	public static final f3.x.h[] delegatedProperties = $$delegatedProperties;

	public final f3.u.a topBarHeight;
	public final f3.u.a bottomBarHeight;

	/**
	 * Both heights are given 40. No getter or setter exists here, so only the public fields expose
	 * them.
	 */
	public TabBarPrefs(SharedPreferences prefs) {
		f3.t.c.k.e(prefs, "prefs");

		topBarHeight = c3.c.a.b.b.l.a.P0(prefs, "tab_list_bar_height_top", 40, false, 4); 
		bottomBarHeight = c3.c.a.b.b.l.a.P0(prefs,"tab_list_bar_height_bottom", 40, false, 4);
	}
}
