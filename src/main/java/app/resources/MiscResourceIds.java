/*
 * Two int IDs; sort, set in the static block, is not inlined.
 */
package app.resources;

public abstract class MiscResourceIds {
    public static final int activity_text_edit = 2131558402;
    public static final int sort;

    static {
        sort = 2131558420;
    }

}
