/*
 * Collects the views of an edit form into final fields so callers reach each one directly after
 * construction: title and URL inputs, plus browse, cancel, delete, icon and save buttons. a()
 * returns the ConstraintLayout given as the root.
 */
package speeddial.data.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogEditBinding implements b3.z.a {

    public final Button buttonBrowse;

    public final Button buttonCancel;

    public final Button buttonDelete;

    public final ImageButton buttonIcon;

    public final Button buttonSave;

    public final ConstraintLayout rootView;

    public final TextInputEditText titleInput;

    public final TextInputEditText urlInput;

    /**
     * Argument order differs from field order: titleInput comes between buttonIcon and buttonSave,
     * and urlInput comes last, after the two TextInputLayout arguments. Swapping titleInput and
     * urlInput at a call site still compiles, because both have the same type.
     */
    public DialogEditBinding(ConstraintLayout rootView, Button buttonBrowse, Button buttonCancel, Button buttonDelete, ImageButton buttonIcon, TextInputEditText titleInput, Button buttonSave, TextInputLayout editText, TextInputLayout editText2, TextInputEditText urlInput) {
        this.rootView = rootView;
        this.buttonBrowse = buttonBrowse;
        this.buttonCancel = buttonCancel;
        this.buttonDelete = buttonDelete;
        this.buttonIcon = buttonIcon;
        this.titleInput = titleInput;
        this.buttonSave = buttonSave;
        this.urlInput = urlInput;
    }

    @Override
    public View a() {
        return this.rootView;
    }
}
