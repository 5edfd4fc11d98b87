/*
 * Holds the views of a layout with a checkbox and a text view under a ConstraintLayout root, all
 * fixed at construction.
 */
package ui.bindings;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CheckBoxLabelBinding implements b3.z.a {

    public final ConstraintLayout root;

    public final CheckBox checkBox;

    public final TextView textView;

    public CheckBoxLabelBinding(ConstraintLayout constraintLayout, CheckBox checkBox, TextView textView) {
        this.root = constraintLayout;
        this.checkBox = checkBox;
        this.textView = textView;
    }

    /**
     * Returns the stored root layout, the same object on every call.
     */
    @Override // b3.z.a
    public View a() {
        return this.root;
    }
}
