/*
 * Keeps a ConstraintLayout root and its TextInputEditText, both set once by the constructor.
 */
package ui.bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

public final class TextInputBinding implements b3.z.a {

    public final ConstraintLayout root;

    public final TextInputEditText editText;

    public TextInputBinding(ConstraintLayout constraintLayout, TextInputEditText textInputEditText) {
        this.root = constraintLayout;
        this.editText = textInputEditText;
    }

    /**
     * Hands back the stored root layout unchanged.
     */
    @Override // b3.z.a
    public View a() {
        return this.root;
    }
}
