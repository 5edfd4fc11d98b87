/*
 * Gives the thumb package same-named copies of the app's R.string ids, held only as static fields
 * of an abstract class.
 */
package app.ui.thumb;

import jp.prideto.yuzubrowser.R;

/** Strings that the dialogs and the file list show. */
public abstract class StringRes {
    public static final int add_to_home = R.string.add_to_home;
    public static final int app_not_found = R.string.app_not_found;
    public static final int invalid_data = R.string.invalid_data;
    public static final int not_supported = R.string.not_supported;
    public static final int succeeded = R.string.succeeded;
    public static final int unexpected_error_occurred = R.string.unexpected_error_occurred;

    /**
     * Only a subclass can run this constructor.
     */
    public StringRes() {

    }
}
