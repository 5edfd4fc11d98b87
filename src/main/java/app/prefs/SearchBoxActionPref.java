/*
 * Reads and writes the two search-box flags under fixed keys: first as "search_box_action_new_tab"
 * and second as "search_box_action_reversed".
 */
package app.prefs;

import android.content.SharedPreferences;

/**
 * The two flags of the search box that an action shows (as ShowSearchBarAction's newTab and
 * reversed): first and second, both off at first.
 */
public final class SearchBoxActionPref {
    public final SharedPreferences preferences;

    public SearchBoxActionPref(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean isFirstChecked() {
        return preferences.getBoolean("search_box_action_new_tab", false);
    }

    public boolean isSecondChecked() {
        return preferences.getBoolean("search_box_action_reversed", false);
    }

    public void setChecked(boolean first, boolean second) {
        // Both flags go through one editor and one apply, so they are stored together rather than
        // as two separate writes.
        preferences.edit().putBoolean("search_box_action_new_tab", first).putBoolean("search_box_action_reversed", second).apply();
    }
}
