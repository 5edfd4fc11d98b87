/*
 * Keeps references to a ConstraintLayout root, a checkbox and a text view. They are passed in once
 * and never reassigned, since all are final.
 */
package ui.bindings;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CheckBoxTextBinding implements b3.z.a {

    public final ConstraintLayout root;

    public final CheckBox checkBox;

    public final TextView textView;

    public CheckBoxTextBinding(ConstraintLayout constraintLayout, CheckBox checkBox, TextView textView) {
        this.root = constraintLayout;
        this.checkBox = checkBox;
        this.textView = textView;
    }

    /**
     * Hands back the root view given to the constructor.
     */
    @Override // b3.z.a
    public View a() {
        return this.root;
    }
}
