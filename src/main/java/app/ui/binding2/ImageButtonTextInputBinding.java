/*
 * Holds references to an image button and two text input layouts under a constraint-layout root.
 * Nothing here inflates or looks up views: callers find all four and pass them to the constructor,
 * and getRoot returns the root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

public final class ImageButtonTextInputBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageButton imageButton;
    public final TextInputLayout firstInputLayout;
    public final TextInputLayout secondInputLayout;

    /**
     * Assigns the references unchanged, with no null checks.
     */
    public ImageButtonTextInputBinding(
            ConstraintLayout rootView,
            ImageButton imageButton,
            TextInputLayout firstInputLayout,
            TextInputLayout secondInputLayout) {
        this.rootView = rootView;
        this.imageButton = imageButton;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
