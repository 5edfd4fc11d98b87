/*
 * Re-exports one string resource id of the app's R class as a constant.
 */
package app.browser.core.action;

import jp.prideto.yuzubrowser.R;

/** Strings that the action list screen shows. */
public abstract class Strings {
    public static final int invalid_data = R.string.invalid_data;
}
