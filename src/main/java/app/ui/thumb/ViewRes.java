/*
 * Two resource identifiers as public static ints.
 */
package app.ui.thumb;

public abstract class ViewRes {
    /**
     * Assigned in the static block, so unlike sort it is not a constant expression.
     */
    public static final int activity_text_edit;
    public static final int sort = 2131558420;

    static {
        activity_text_edit = 2131558402;
    }

    public ViewRes() {

    }
}
