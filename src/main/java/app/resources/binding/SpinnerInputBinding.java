/*
 * Holds a ConstraintLayout root, a Spinner and a TextInputLayout; a() returns the root.
 */
package app.resources.binding;

import android.view.View;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

public final class SpinnerInputBinding implements b3.z.a {
    public final ConstraintLayout rootView;

    public final TextInputLayout inputLayout;

    public final Spinner spinner;

    /**
     * The constructor takes the spinner before the input layout, the opposite of the field order.
     */
    public SpinnerInputBinding(ConstraintLayout rootView, Spinner spinner, TextInputLayout inputLayout) {
        this.rootView = rootView;
        this.spinner = spinner;
        this.inputLayout = inputLayout;
    }

    @Override
    public View a() {
        return rootView;
    }
}
