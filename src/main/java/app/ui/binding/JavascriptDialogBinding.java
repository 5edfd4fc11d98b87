/*
 * Inflates the JavaScript dialog layout and binds its edit text, message and suppress-dialog
 * checkbox to final fields. inflate looks up each view by resource ID in a fixed order and builds
 * the binding only when all three are found. Otherwise it throws, naming the first ID that failed.
 * a() returns the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.adblock.intercept.IdResources;
import app.adblock.intercept.ItemLayouts;

public final class JavascriptDialogBinding implements b3.z.a {
    public final EditText editText;
    public final TextView message;
    public final ConstraintLayout rootView;
    public final CheckBox suppressDialogCheckbox;

    public JavascriptDialogBinding(ConstraintLayout rootView, EditText editText, TextView message, CheckBox suppressDialogCheckbox) {
        this.rootView = rootView;
        this.editText = editText;
        this.message = message;
        this.suppressDialogCheckbox = suppressDialogCheckbox;
    }

    public static JavascriptDialogBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root unattached, leaving
        // placement to the caller.
        View root = inflater.inflate(ItemLayouts.dialog_javascript, null, false);
        // id tracks the view being checked. For example, if edit_text and message resolve but the
        // checkbox does not, id becomes id3 and the message names suppress_dialog_checkbox.
        int id = IdResources.edit_text;
        EditText editText = (EditText) root.findViewById(id);
        if (editText != null) {
            int id2 = IdResources.message;
            TextView message = (TextView) root.findViewById(id2);
            if (message != null) {
                int id3 = IdResources.suppress_dialog_checkbox;
                CheckBox suppressDialogCheckbox = (CheckBox) root.findViewById(id3);
                if (suppressDialogCheckbox != null) {
                    // The cast requires the layout's root element to be a ConstraintLayout; any
                    // other root throws ClassCastException.
                    return new JavascriptDialogBinding((ConstraintLayout) root, editText, message, suppressDialogCheckbox);
                }
                id = id3;
            } else {
                id = id2;
            }
        }
        // Reached only after a null lookup; getResourceName turns the int ID into a readable name
        // for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View a() {
        return this.rootView;
    }
}
