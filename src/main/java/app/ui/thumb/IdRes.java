/*
 * Gives the thumb package short names for the app's view ids, each field copying the R.id value of
 * the same name. The bindings can then refer to IdRes.seekBar or IdRes.fab, and every value is
 * whatever R assigns.
 */
package app.ui.thumb;

import jp.prideto.yuzubrowser.R;

/** View ids that the bindings look up. */
public abstract class IdRes {
    public static final int appNameText = R.id.appNameText;
    public static final int body = R.id.body;
    public static final int editText = R.id.editText;
    public static final int fab = R.id.fab;
    public static final int iconImage = R.id.iconImage;
    public static final int input_layout = R.id.input_layout;
    public static final int list_view = R.id.list_view;
    public static final int packageNameText = R.id.packageNameText;
    public static final int recycler_view = R.id.recycler_view;
    public static final int title = R.id.title;
    public static final int commentTextView = R.id.commentTextView;
    public static final int container = R.id.container;
    public static final int countTextView = R.id.countTextView;
    public static final int nextImageButton = R.id.nextImageButton;
    public static final int prevImageButton = R.id.prevImageButton;
    public static final int seekBar = R.id.seekBar;

    /**
     * The class is abstract, so this public constructor can only run for a subclass; everything
     * else here is a static field.
     */
    public IdRes() {

    }
}
