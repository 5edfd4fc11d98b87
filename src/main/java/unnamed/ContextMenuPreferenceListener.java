/*
 * Opens the context-menu settings dialog for bookmark entries when a preference is clicked, kind 0
 * for site entries and kind 1 for folder entries, shown through the owning BookmarkPrefs
 * fragment's parent fragment manager.
 */
package unnamed;

import androidx.preference.Preference;

import app.browser.core.settings.ui.dialog.ContextMenuSettingsDialog;
import app.settings.fragment.MainSettingsFragment.BookmarkPrefs;

public final class ContextMenuPreferenceListener implements Preference.OnPreferenceClickListener {
    public final int kind;
    public final Object owner;

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        int i = this.kind;
        if (i == 0) {
            new ContextMenuSettingsDialog(ContextMenuSettingsDialog.MenuType.BOOKMARK_SITE).show(((BookmarkPrefs) this.owner).getParentFragmentManager(), "ContextMenuSettingsDialog");
        } else if (i != 1) {
            // Kinds other than 0 and 1 reach throw null, which raises a NullPointerException.
            throw null;
        } else {
            new ContextMenuSettingsDialog(ContextMenuSettingsDialog.MenuType.BOOKMARK_FOLDER).show(((BookmarkPrefs) this.owner).getParentFragmentManager(), "ContextMenuSettingsDialog");
        }
        // Returning true tells the preference framework that the click was handled.
        return true;
    }

    public ContextMenuPreferenceListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
