/*
 * Bundles a ConstraintLayout root, one checkbox and three text views. The constructor's three
 * TextView arguments map in order to primaryTextView, secondaryTextView and tertiaryTextView.
 */
package ui.bindings;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CheckBoxTripleTextBinding implements b3.z.a {
    public final ConstraintLayout root;
    public final CheckBox checkBox;
    public final TextView primaryTextView;
    public final TextView secondaryTextView;
    public final TextView tertiaryTextView;

    public CheckBoxTripleTextBinding(ConstraintLayout constraintLayout, CheckBox checkBox, TextView textView, TextView textView2, TextView textView3) {
        this.root = constraintLayout;
        this.checkBox = checkBox;
        this.primaryTextView = textView;
        this.secondaryTextView = textView2;
        this.tertiaryTextView = textView3;
    }

    /**
     * Gives callers the root layout, the same instance stored when the binding was built.
     */
    @Override // b3.z.a
    public View a() {
        return this.root;
    }
}
