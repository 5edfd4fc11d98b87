/*
 * Gathers under one class the view ids that the dialog, site-info and chooser bindings pass to
 * their lookups. Each field holds the value of the R.id field of the same name, so a removed or
 * renamed layout id fails here when the code is built.
 */
package app.adblock.intercept;

import jp.prideto.yuzubrowser.R;

/** View ids that the dialog, site and chooser bindings look up. */
public abstract class IdResources {
    public static final int description = R.id.description;
    public static final int edit_text = R.id.edit_text;
    public static final int icon = R.id.icon;
    public static final int message = R.id.message;
    public static final int name = R.id.name;
    public static final int pin = R.id.pin;
    public static final int siteIconImageView = R.id.siteIconImageView;
    public static final int siteTitleText = R.id.siteTitleText;
    public static final int siteUrlText = R.id.siteUrlText;
    public static final int suppress_dialog_checkbox = R.id.suppress_dialog_checkbox;
    public static final int textView12 = R.id.textView12;
    public static final int titleTextView = R.id.titleTextView;
    public static final int urlTextView = R.id.urlTextView;
}
