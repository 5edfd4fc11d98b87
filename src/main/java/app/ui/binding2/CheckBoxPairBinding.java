/*
 * Holds direct references to a layout of two check boxes, each paired with a text input layout,
 * under a constraint-layout root. With no inflate method here, callers find all five views
 * themselves and pass them to the constructor, and getRoot returns the root wherever a ViewBinding
 * is accepted.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

public final class CheckBoxPairBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CheckBox firstCheckBox;
    public final TextInputLayout firstInputLayout;
    public final CheckBox secondCheckBox;
    public final TextInputLayout secondInputLayout;

    /**
     * Stores each reference as given, without checking any of them for null.
     */
    public CheckBoxPairBinding(
            ConstraintLayout rootView,
            CheckBox firstCheckBox,
            TextInputLayout firstInputLayout,
            CheckBox secondCheckBox,
            TextInputLayout secondInputLayout) {
        this.rootView = rootView;
        this.firstCheckBox = firstCheckBox;
        this.firstInputLayout = firstInputLayout;
        this.secondCheckBox = secondCheckBox;
        this.secondInputLayout = secondInputLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
