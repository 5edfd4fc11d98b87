/*
 * Holds a ConstraintLayout root, two TextInputEditText fields and a Spinner, all supplied by the
 * caller; a() returns the root.
 */
package app.resources.binding;

import android.view.View;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class EditTextSpinnerBinding implements b3.z.a {
    public final ConstraintLayout rootView;

    public final TextInputEditText editText;

    public final TextInputEditText secondEditText;

    public final Spinner spinner;

    /**
     * Arguments run root, both edit texts, both input layouts, then the spinner, so the spinner is
     * the sixth argument.
     */
    public EditTextSpinnerBinding(ConstraintLayout rootView, TextInputEditText editText,
            TextInputEditText secondEditText, TextInputLayout inputLayout, TextInputLayout secondInputLayout,
            Spinner spinner) {
        this.rootView = rootView;
        this.editText = editText;
        this.secondEditText = secondEditText;
        this.spinner = spinner;
    }

    @Override
    public View a() {
        return rootView;
    }
}
