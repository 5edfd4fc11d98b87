/*
 * Holds a ConstraintLayout root and two Spinner references; a() returns the root.
 */
package app.resources.binding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SpinnerTextBinding implements b3.z.a {
    public final ConstraintLayout rootView;

    public final Spinner spinner;

    public final Spinner secondSpinner;

    /**
     * A TextView label sits between the two spinners in the argument list: root, spinner, label,
     * second spinner.
     */
    public SpinnerTextBinding(ConstraintLayout rootView, Spinner spinner, TextView label, Spinner secondSpinner) {
        this.rootView = rootView;
        this.spinner = spinner;
        this.secondSpinner = secondSpinner;
    }

    @Override
    public View a() {
        return rootView;
    }
}
