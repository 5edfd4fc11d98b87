/*
 * Holds a ConstraintLayout root and a TextInputEditText for the editor layout, both final and set
 * once in the constructor.
 */
package ui.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class EditorDialogBinding implements b3.z.a {

    public final ConstraintLayout root;

    public final TextInputEditText editText;

    public EditorDialogBinding(ConstraintLayout constraintLayout, TextInputEditText textInputEditText, TextInputLayout textInputLayout, TextView textView) {
        this.root = constraintLayout;
        this.editText = textInputEditText;
    }

    /**
     * Returns the root layout stored at construction, unchanged between calls.
     */
    @Override // b3.z.a
    public View a() {
        return this.root;
    }
}
