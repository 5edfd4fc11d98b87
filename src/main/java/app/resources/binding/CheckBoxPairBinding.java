/*
 * Holds a ConstraintLayout root and two CheckBox references in argument order, first then second;
 * a() returns the root.
 */
package app.resources.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CheckBoxPairBinding implements b3.z.a {
    public final ConstraintLayout rootView;

    public final CheckBox firstCheckBox;

    public final CheckBox secondCheckBox;

    public CheckBoxPairBinding(ConstraintLayout rootView, CheckBox firstCheckBox, CheckBox secondCheckBox) {
        this.rootView = rootView;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
    }

    /**
     * Only the root comes through a(); the checkboxes are read through the fields.
     */
    @Override
    public View a() {
        return rootView;
    }
}
