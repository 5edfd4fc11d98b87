package app.adblock.intercept;

import androidx.fragment.app.DialogFragment;

/**
 * The main screen, as the page helpers see it; UserScriptManager casts every implementation to
 * BrowserActivity.
 */
public interface BrowserController {
    /** Shows the dialog over the screen under this tag. */
    void showDialog(DialogFragment dialog, String tag);
}
