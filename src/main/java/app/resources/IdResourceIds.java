package app.resources;

import jp.prideto.yuzubrowser.R;

/** View ids that the app.resources bindings look up. */
public abstract class IdResourceIds {
    public static final int checkBox = R.id.checkBox;
    public static final int checkBox2 = R.id.checkBox2;
}
