/*
 * Holds a ConstraintLayout root and one TextInputLayout, with no inflate or bind method of its
 * own; a() returns the root.
 */
package app.resources.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

public final class InputLayoutBinding implements b3.z.a {
    public final ConstraintLayout rootView;

    public final TextInputLayout inputLayout;

    public InputLayoutBinding(ConstraintLayout rootView, TextInputLayout inputLayout) {
        this.rootView = rootView;
        this.inputLayout = inputLayout;
    }

    /**
     * Returns the stored root.
     */
    @Override
    public View a() {
        return rootView;
    }
}
