/*
 * Inflates the action_show_search_box layout and keeps its ConstraintLayout root and the two
 * CheckBox views under the checkBox and checkBox2 IDs, throwing when either is missing.
 */
package app.resources.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.IdResourceIds;
import app.resources.LayoutResourceIds;

public final class ShowSearchBoxBinding implements b3.z.a {
    public final ConstraintLayout rootView;

    public final CheckBox checkBox;

    public final CheckBox secondCheckBox;

    public ShowSearchBoxBinding(ConstraintLayout rootView, CheckBox checkBox, CheckBox secondCheckBox) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.secondCheckBox = secondCheckBox;
    }

    public static ShowSearchBoxBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent and not attached; the caller adds the root to its container.
        View view = inflater.inflate(LayoutResourceIds.action_show_search_box, null, false);
        int id = IdResourceIds.checkBox;

        CheckBox checkBox = (CheckBox) view.findViewById(id);
        if (checkBox != null) {
            // id is reassigned only after the first checkbox is found, so when checkBox2 is
            // missing the error names checkBox2, and when the first is missing it names checkBox.
            id = IdResourceIds.checkBox2;
            CheckBox secondCheckBox = (CheckBox) view.findViewById(id);
            if (secondCheckBox != null) {
                return new ShowSearchBoxBinding((ConstraintLayout) view, checkBox, secondCheckBox);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View a() {
        return rootView;
    }
}
