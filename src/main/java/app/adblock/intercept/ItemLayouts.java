/*
 * Gives the three layout resource ids that the dialog and chooser bindings inflate, each equal to
 * the R.layout field of its name.
 */
package app.adblock.intercept;

import jp.prideto.yuzubrowser.R;

/** Layouts that the dialog and chooser bindings inflate. */
public abstract class ItemLayouts {
    public static final int dialog_javascript = R.layout.dialog_javascript;
    public static final int item_intent_chooser = R.layout.item_intent_chooser;
    public static final int page_info_dialog = R.layout.page_info_dialog;
}
