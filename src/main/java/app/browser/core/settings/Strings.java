package app.browser.core.settings;

import jp.prideto.yuzubrowser.R;

/** Strings that the action settings screen shows. */
public abstract class Strings {
    public static final int action_settings = R.string.action_settings;
}
