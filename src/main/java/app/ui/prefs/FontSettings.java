/*
 * Binds the list font size to the font_size key of the given preferences.
 */
package app.ui.prefs;

import android.content.SharedPreferences;

/** The font size of the lists (the bookmark list); -1, the default, keeps the layout's sizes. */
public final class FontSettings {
    public static final f3.x.h[] delegatedProperties = {
            new f3.t.c.n(FontSettings.class, "fontSize", "getFontSize()I", 0)};

    public final f3.u.a fontSizeDelegate;

    public FontSettings(SharedPreferences prefs) {
        f3.t.c.k.e(prefs, "prefs");
        // -1 is the default, and FontSize.fromValue(-1) is null, which means the layout's own
        // sizes are kept.
        fontSizeDelegate = c3.c.a.b.b.l.a.P0(prefs, "font_size", -1, false, 4);
    }
}
