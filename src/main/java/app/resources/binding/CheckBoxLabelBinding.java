/*
 * Holds a ConstraintLayout root, a CheckBox and a TextView label, all passed in by the caller; a()
 * returns the root.
 */
package app.resources.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CheckBoxLabelBinding implements b3.z.a {
    public final ConstraintLayout rootView;

    public final CheckBox checkBox;

    public final TextView label;

    public CheckBoxLabelBinding(ConstraintLayout rootView, CheckBox checkBox, TextView label) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.label = label;
    }

    /**
     * Returns the root rather than either child view.
     */
    @Override
    public View a() {
        return rootView;
    }
}
