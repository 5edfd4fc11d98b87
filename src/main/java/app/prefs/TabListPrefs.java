/*
 * Holds tab list item settings on top of PrefixedPrefs, which is constructed first with the same
 * SharedPreferences and the prefix "tab". The five holders here use explicit full keys rather than
 * that prefix. save() first runs the parent's save and then passes each holder's current value
 * back into it through a, so every property goes through its holder's a call after the parent's
 * step.
 */
package app.prefs;

import android.content.SharedPreferences;

public final class TabListPrefs extends PrefixedPrefs {
	public static final f3.x.h[] $$delegatedProperties = new f3.x.h[] { new f3.t.c.n(TabListPrefs.class,
			"itemWidth", "getItemWidth()I", 0), new f3.t.c.n(TabListPrefs.class, "itemTextSize",
					"getItemTextSize()I", 0), new f3.t.c.n(TabListPrefs.class, "showFavicon",
							"getShowFavicon()Z", 0), new f3.t.c.n(TabListPrefs.class, "sensitivity",
									"getSensitivity()I", 0), new f3.t.c.n(TabListPrefs.class, "showTabDivider",
											"getShowTabDivider()Z", 0) } ;


	public final f3.u.a itemWidth;
	public final f3.u.a itemTextSize;
	public final f3.u.a showFavicon;
	public final f3.u.a sensitivity;
	public final f3.u.a showTabDivider;

	public TabListPrefs(SharedPreferences prefs) {
		super(prefs, "tab");

		f3.t.c.k.e(prefs, "prefs");

		// Defaults are a width of 120, a text size of 12 and a sensitivity of 150, while favicons
		// and dividers default to true. show_tab_dividers is the only key here without a tab_
		// prefix.
		itemWidth = c3.c.a.b.b.l.a.P0(prefs, "tab_item_width", 120, false, 4);
		itemTextSize = c3.c.a.b.b.l.a.P0(prefs, "tab_text_size", 12, false, 4);
		showFavicon = c3.c.a.b.b.l.a.s(prefs, "tab_show_favicon", true, false, 4);
		sensitivity = c3.c.a.b.b.l.a.P0(prefs, "tab_action_sensitivity", 150, false, 4);
		showTabDivider = c3.c.a.b.b.l.a.s(prefs, "show_tab_dividers", true, false, 4);
	}

	public final boolean getShowFavicon() {
		return (Boolean) showFavicon.b(this, $$delegatedProperties[2]);
	}

	@Override
	public void save() {
		super.save();
		// Each line reads the holder through b and hands the same value to a, using indexes 0 to 4
		// in array order. showFavicon reuses its getter for the read.
		this.itemWidth.a(this, $$delegatedProperties[0], ((Number) this.itemWidth.b(this, $$delegatedProperties[0])).intValue());
		this.itemTextSize.a(this, $$delegatedProperties[1], ((Number) this.itemTextSize.b(this, $$delegatedProperties[1])).intValue());
		this.showFavicon.a(this, $$delegatedProperties[2], getShowFavicon());
		this.sensitivity.a(this, $$delegatedProperties[3], ((Number) this.sensitivity.b(this, $$delegatedProperties[3])).intValue());
		this.showTabDivider.a(this, $$delegatedProperties[4], (Boolean) this.showTabDivider.b(this, $$delegatedProperties[4]));
	}
}
