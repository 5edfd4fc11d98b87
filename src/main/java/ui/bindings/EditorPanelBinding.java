/*
 * Keeps a ConstraintLayout root and its TextInputEditText. Both are final fields assigned once
 * when the binding is constructed.
 */
package ui.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class EditorPanelBinding implements b3.z.a {

    public final ConstraintLayout root;

    public final TextInputEditText editText;

    public EditorPanelBinding(ConstraintLayout constraintLayout, TextInputEditText textInputEditText, TextInputLayout textInputLayout, TextView textView) {
        this.root = constraintLayout;
        this.editText = textInputEditText;
    }

    /**
     * Hands back the root layout saved by the constructor, the same object each time.
     */
    @Override // b3.z.a
    public View a() {
        return this.root;
    }
}
