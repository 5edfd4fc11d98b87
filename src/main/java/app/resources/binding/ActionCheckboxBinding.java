/*
 * Inflates the action_checkbox layout and keeps typed references to its ConstraintLayout root and
 * its one CheckBox, failing fast when the checkbox is missing.
 */
package app.resources.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.IdResourceIds;
import app.resources.LayoutResourceIds;

public final class ActionCheckboxBinding implements b3.z.a {
    public final ConstraintLayout rootView;

    public final CheckBox checkBox;

    public ActionCheckboxBinding(ConstraintLayout rootView, CheckBox checkBox) {
        this.rootView = rootView;
        this.checkBox = checkBox;
    }

    public static ActionCheckboxBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and without attaching, so the caller must add a() to a container
        // itself.
        View view = inflater.inflate(LayoutResourceIds.action_checkbox, null, false);

        int id = IdResourceIds.checkBox;
        CheckBox checkBox = (CheckBox) view.findViewById(id);
        if (checkBox == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast requires the layout's root to be a ConstraintLayout; any other root throws
        // ClassCastException.
        return new ActionCheckboxBinding((ConstraintLayout) view, checkBox);
    }

    @Override
    public View a() {
        return rootView;
    }
}
