/*
 * Copies six R.id values into constants under the same names, so code in app.resources can use
 * them without importing the app's R class.
 */
package app.resources;

import jp.prideto.yuzubrowser.R;

/** View ids that the app.resources bindings look up. */
public abstract class IdResourceIds {
    public static final int checkBox = R.id.checkBox;
    public static final int checkBox2 = R.id.checkBox2;
    public static final int description = R.id.description;
    public static final int icon = R.id.icon;
    public static final int input = R.id.input;
    public static final int pref_icon = R.id.pref_icon;
}
