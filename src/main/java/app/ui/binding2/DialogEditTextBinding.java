/*
 * Inflates the dialog edit-text layout and keeps its constraint-layout root together with the
 * single text input layout inside it, so dialog code reaches the field without repeated lookups.
 * The static inflate method finds and checks that view, while the constructor only stores views
 * already found.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.ui.thumb.IdRes;
import app.ui.thumb.LayoutRes;

public final class DialogEditTextBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextInputLayout inputLayout;

    public DialogEditTextBinding(ConstraintLayout rootView, TextInputLayout inputLayout) {
        this.rootView = rootView;
        this.inputLayout = inputLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DialogEditTextBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false returns the root detached, so the caller decides
        // where it goes.
        View root = layoutInflater.inflate(LayoutRes.dialog_edit_text, null, false);
        int id = IdRes.input_layout;
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return new DialogEditTextBinding((ConstraintLayout) root, (TextInputLayout) view);
    }
}
