/*
 * Holds a ConstraintLayout root and two Spinner references, first and second; a() returns the
 * root.
 */
package app.resources.binding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SpinnerPairBinding implements b3.z.a {
    public final ConstraintLayout rootView;

    public final Spinner firstSpinner;

    public final Spinner secondSpinner;

    /**
     * The two spinners follow the root in order, then two TextView labels in the same order.
     */
    public SpinnerPairBinding(ConstraintLayout rootView, Spinner firstSpinner, Spinner secondSpinner,
            TextView firstLabel, TextView secondLabel) {
        this.rootView = rootView;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
    }

    @Override
    public View a() {
        return rootView;
    }
}
