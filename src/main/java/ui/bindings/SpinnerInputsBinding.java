/*
 * Holds a ConstraintLayout root, a spinner and two TextInputLayouts. The first TextInputLayout
 * argument becomes layoutOne and the second becomes layoutTwo.
 */
package ui.bindings;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

public final class SpinnerInputsBinding implements b3.z.a {
    public final ConstraintLayout root;
    public final Spinner spinner;
    public final TextInputLayout layoutOne;
    public final TextInputLayout layoutTwo;

    public SpinnerInputsBinding(ConstraintLayout constraintLayout, Spinner spinner, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextView textView) {
        this.root = constraintLayout;
        this.spinner = spinner;
        this.layoutOne = textInputLayout;
        this.layoutTwo = textInputLayout2;
    }

    /**
     * Returns the root layout given at construction, the same object each call.
     */
    @Override // b3.z.a
    public View a() {
        return this.root;
    }
}
