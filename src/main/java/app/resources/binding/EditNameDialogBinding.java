/*
 * Inflates the dialog_edit_name layout and keeps its ConstraintLayout root with the
 * TextInputLayout found under the input ID, throwing when that view is missing.
 */
package app.resources.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

import app.resources.IdResourceIds;
import app.resources.LayoutResourceIds;

public final class EditNameDialogBinding implements b3.z.a {
    public final ConstraintLayout rootView;

    public final TextInputLayout inputLayout;

    public EditNameDialogBinding(ConstraintLayout rootView, TextInputLayout inputLayout) {
        this.rootView = rootView;
        this.inputLayout = inputLayout;
    }

    public static EditNameDialogBinding inflate(LayoutInflater inflater) {
        // No parent is passed and nothing is attached, so the root's layout parameters are left
        // for the caller to supply when it adds the view.
        View view = inflater.inflate(LayoutResourceIds.dialog_edit_name, null, false);

        int id = IdResourceIds.input;
        TextInputLayout inputLayout = (TextInputLayout) view.findViewById(id);
        if (inputLayout == null) {
            String resourceName = view.getResources().getResourceName(id);
            // The message appends the resource name of IdResourceIds.input, so a missing view
            // shows up by name.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        return new EditNameDialogBinding((ConstraintLayout) view, inputLayout);
    }

    @Override
    public View a() {
        return rootView;
    }
}
