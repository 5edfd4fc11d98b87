/*
 * Holds the speed dial page settings as eleven holder objects created from one SharedPreferences,
 * each under a speed_dial_ prefixed key with its own default. Getters pass a holder the
 * $$delegatedProperties entry at the same position and cast whatever b returns to Boolean or
 * Number. Five of the settings have getters here, and none has a setter.
 */
package app.prefs;

import android.content.SharedPreferences;

public final class SpeedDialPrefs {
	/**
	 * There is one entry per holder, in the same order as the field declarations and the
	 * constructor assignments. The getters depend on that order; for example, darkTheme is at
	 * index 4 and searchActionReversed is at index 9.
	 */
	public static final f3.x.h[] $$delegatedProperties = { 
			new f3.t.c.n(SpeedDialPrefs.class, "showHeader", "getShowHeader()Z", 0),
			new f3.t.c.n(SpeedDialPrefs.class, "showSearchBar", "getShowSearchBar()Z", 0), 
			new f3.t.c.n(SpeedDialPrefs.class, "column", "getColumn()I", 0), 
			new f3.t.c.n(SpeedDialPrefs.class, "columnLandscape", "getColumnLandscape()I", 0), 
			new f3.t.c.n(SpeedDialPrefs.class, "darkTheme", "getDarkTheme()Z", 0), 
			new f3.t.c.n(SpeedDialPrefs.class, "iconType", "getIconType()I", 0), 
			new f3.t.c.n(SpeedDialPrefs.class, "fontSize", "getFontSize()I", 0), 
			new f3.t.c.n(SpeedDialPrefs.class, "searchBarPosition", "getSearchBarPosition()I", 0), 
			new f3.t.c.n(SpeedDialPrefs.class, "searchActionNewTab", "getSearchActionNewTab()Z", 0), 
			new f3.t.c.n(SpeedDialPrefs.class, "searchActionReversed", "getSearchActionReversed()Z", 0), 
			new f3.t.c.n(SpeedDialPrefs.class, "initialized", "getInitialized()Z", 0) };
	/** The array under the name SetupWorker reads. */
	public static final f3.x.h[] delegatedProperties = $$delegatedProperties;

	public final f3.u.a showHeader;
	public final f3.u.a showSearchBar;
	public final f3.u.a column;
	public final f3.u.a columnLandscape;
	public final f3.u.a darkTheme;
	public final f3.u.a iconType;
	public final f3.u.a fontSize;
	public final f3.u.a searchBarPosition;
	public final f3.u.a searchActionNewTab;
	public final f3.u.a searchActionReversed;
	public final f3.u.a initialized;

	public SpeedDialPrefs(SharedPreferences prefs) {
		f3.t.c.k.e(prefs, "prefs");
		
		// The header and the search bar both default to true. Columns default to 2 for column and
		// 3 for columnLandscape.
		showHeader = c3.c.a.b.b.l.a.s(prefs, "speed_dial_show_header", true, false, 4);
		showSearchBar = c3.c.a.b.b.l.a.s(prefs, "speed_dial_show_search_bar", true, false, 4);
		column = c3.c.a.b.b.l.a.P0(prefs, "speed_dial_column", 2, false, 4);
		columnLandscape = c3.c.a.b.b.l.a.P0(prefs, "speed_dial_column_landscape", 3, false, 4);
		darkTheme = c3.c.a.b.b.l.a.s(prefs, "speed_dial_dark_theme", false, false, 4);
		// The iconType field is passed the key speed_dial_icon_size, so the field name and the key
		// string must be kept paired by hand.
		iconType = c3.c.a.b.b.l.a.P0(prefs, "speed_dial_icon_size", 1, false, 4);
		fontSize = c3.c.a.b.b.l.a.P0(prefs, "speed_dial_font_size", 0, false, 4);
		searchBarPosition = c3.c.a.b.b.l.a.P0(prefs, "speed_dial_search_bar_position", 1, false, 4);
		searchActionNewTab = c3.c.a.b.b.l.a.s(prefs, "speed_dial_search_action_new_tab", false, false, 4);
		searchActionReversed = c3.c.a.b.b.l.a.s(prefs, "speed_dial_search_action_reversed", false, false,
				4);
		initialized = c3.c.a.b.b.l.a.s(prefs, "speed_dial_initialized", false, false, 4);
	}

	public final boolean getDarkTheme() {
		return (Boolean) darkTheme.b(this, $$delegatedProperties[4]);
	}

	public final int getIconType() {
		// iconType is index 5. The Number cast tolerates any boxed numeric value before narrowing
		// it to int.
		return ((Number) iconType.b(this, $$delegatedProperties[5])).intValue();
	}

	public final boolean getSearchActionNewTab() {
		return (Boolean) searchActionNewTab.b(this, $$delegatedProperties[8]);
	}

	public final boolean getSearchActionReversed() {
		return (Boolean) searchActionReversed.b(this, $$delegatedProperties[9]);
	}

	public final int getSearchBarPosition() {
		// searchBarPosition sits at index 7, just after fontSize at index 6, and its default is 1.
		return ((Number) searchBarPosition.b(this, $$delegatedProperties[7])).intValue();
	}
}
