/*
 * Holds a ConstraintLayout root and one CheckBox; a() hands back the root.
 */
package app.resources.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CheckBoxBinding implements b3.z.a {
    public final ConstraintLayout rootView;

    public final CheckBox checkBox;

    public CheckBoxBinding(ConstraintLayout rootView, CheckBox checkBox) {
        this.rootView = rootView;
        this.checkBox = checkBox;
    }

    /**
     * Returns the root so callers can add the whole layout as one view.
     */
    @Override
    public View a() {
        return rootView;
    }
}
