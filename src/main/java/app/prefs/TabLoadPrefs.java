/*
 * Holds tab loading settings as nine holders built from one SharedPreferences with fixed keys and
 * defaults. Two getters read through the holders with their $$delegatedProperties positions and
 * narrow the boxed Number to int. No setters are defined here.
 */
package app.prefs;

import android.content.SharedPreferences;

public final class TabLoadPrefs {
	/**
	 * Index 2 is tabsCacheNumber and index 5 is windowLoadType, the two positions the getters
	 * hard-code. Reordering entries would silently pair them with other descriptors.
	 */
	public static final f3.x.h[] $$delegatedProperties = new f3.x.h[] { new f3.t.c.n(TabLoadPrefs.class,
			"autoSaveDelay", "getAutoSaveDelay()I", 0), new f3.t.c.n(TabLoadPrefs.class, "retainTab",
					"getRetainTab()Z", 0), new f3.t.c.n(TabLoadPrefs.class, "tabsCacheNumber",
							"getTabsCacheNumber()I", 0), new f3.t.c.n(TabLoadPrefs.class, "tabMoveOnClose",
									"getTabMoveOnClose()I", 0), new f3.t.c.n(TabLoadPrefs.class, "linkLoadType",
											"getLinkLoadType()I", 0), new f3.t.c.n(TabLoadPrefs.class, "windowLoadType",
													"getWindowLoadType()I", 0), new f3.t.c.n(TabLoadPrefs.class,
															"speedDialLoadType", "getSpeedDialLoadType()I", 0), new f3.t.c.n(TabLoadPrefs.class,
																	"historyLoadType", "getHistoryLoadType()I", 0), new f3.t.c.n(TabLoadPrefs.class,
																			"bookmarkLoadType", "getBookmarkLoadType()I", 0) } ;
	/** The array under the name SetupWorker reads. */
	public static final f3.x.h[] delegatedProperties = $$delegatedProperties;

	public final f3.u.a autoSaveDelay;
	public final f3.u.a retainTab;
	public final f3.u.a tabsCacheNumber;
	public final f3.u.a tabMoveOnClose;
	public final f3.u.a linkLoadType;
	public final f3.u.a windowLoadType;
	public final f3.u.a speedDialLoadType;
	public final f3.u.a historyLoadType;
	public final f3.u.a bookmarkLoadType;

	public TabLoadPrefs(SharedPreferences prefs) {
		f3.t.c.k.e(prefs, "prefs");
		
		// autoSaveDelay defaults to 3000, retainTab to true and tabsCacheNumber to 10.
		autoSaveDelay = c3.c.a.b.b.l.a.P0(prefs, "auto_save_delay", 3000, false, 4);
		retainTab = c3.c.a.b.b.l.a.s(prefs, "retain_tab", true, false, 4);
		tabsCacheNumber = c3.c.a.b.b.l.a.P0(prefs, "tab_cache_number", 10, false, 4);
		tabMoveOnClose = c3.c.a.b.b.l.a.P0(prefs, "tab_move_on_close", 0, false, 4);
		linkLoadType = c3.c.a.b.b.l.a.P0(prefs, "link_load_type", 0, false, 4);
		windowLoadType = c3.c.a.b.b.l.a.P0(prefs, "window_load_type", 0, false, 4);
		speedDialLoadType = c3.c.a.b.b.l.a.P0(prefs, "speed_dial_load_type", 0, false, 4);
		// History and bookmark load types default to 1, while the link, window and speed dial load
		// types default to 0.
		historyLoadType = c3.c.a.b.b.l.a.P0(prefs, "history_load_type", 1, false, 4);
		bookmarkLoadType = c3.c.a.b.b.l.a.P0(prefs, "bookmark_load_type", 1, false, 4);
	}

	public final int getTabsCacheNumber() {
		// The Number cast accepts any boxed numeric value, which intValue then narrows to int.
		return ((Number) tabsCacheNumber.b(this, $$delegatedProperties[2])).intValue();
	}

	public final int getWindowLoadType() {
		return ((Number) windowLoadType.b(this, $$delegatedProperties[5])).intValue();
	}
}
