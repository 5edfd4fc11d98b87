/*
 * Holds a ConstraintLayout root and one TextInputEditText; a() returns the root.
 */
package app.resources.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class EditTextInputBinding implements b3.z.a {
    public final ConstraintLayout rootView;

    public final TextInputEditText editText;

    /**
     * Arguments arrive as root, edit text, then input layout; callers must keep this order.
     */
    public EditTextInputBinding(ConstraintLayout rootView, TextInputEditText editText, TextInputLayout inputLayout) {
        this.rootView = rootView;
        this.editText = editText;
    }

    @Override
    public View a() {
        return rootView;
    }
}
