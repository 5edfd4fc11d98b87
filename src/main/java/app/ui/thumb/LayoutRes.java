package app.ui.thumb;

import jp.prideto.yuzubrowser.R;

/** Layouts that the bindings inflate. */
public abstract class LayoutRes {
    public static final int item_activity = R.layout.item_activity;

    public LayoutRes() {

    }
}
