/*
 * Groups the views of a confirmation dialog layout, with a() returning the root ConstraintLayout.
 */
package app.toolbar.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConfirmDialogBinding implements b3.z.a {
    public final ConstraintLayout rootView;
    public final Button cancelButton;
    public final TextView messageTextView;
    public final Button okButton;
    public final CheckBox checkBox;
    public final TextView titleTextView;
    
    /**
     * The two Buttons and the two TextViews share types, so argument order is the only guard:
     * cancel, message, ok, checkbox, title; a swap compiles but binds the wrong views.
     */
    public ConfirmDialogBinding(ConstraintLayout constraintLayout, Button button, TextView textView, Button button2, CheckBox checkBox, TextView textView2) {
        this.rootView = constraintLayout;
        this.cancelButton = button;
        this.messageTextView = textView;
        this.okButton = button2;
        this.checkBox = checkBox;
        this.titleTextView = textView2;
    }
    
    @Override
    public View a() {
        return this.rootView;
    }
}
