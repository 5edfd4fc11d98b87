/*
 * Holds a ConstraintLayout root and four Spinner references named first through fourth; a()
 * returns the root.
 */
package app.resources.binding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class FourSpinnerBinding implements b3.z.a {
    public final ConstraintLayout rootView;

    public final Spinner firstSpinner;

    public final Spinner secondSpinner;

    public final Spinner thirdSpinner;

    public final Spinner fourthSpinner;

    /**
     * The four spinners come right after the root in order, followed by four TextView labels in
     * the same order, nine arguments in all.
     */
    public FourSpinnerBinding(ConstraintLayout rootView, Spinner firstSpinner, Spinner secondSpinner,
            Spinner thirdSpinner, Spinner fourthSpinner, TextView firstLabel, TextView secondLabel,
            TextView thirdLabel, TextView fourthLabel) {
        this.rootView = rootView;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.thirdSpinner = thirdSpinner;
        this.fourthSpinner = fourthSpinner;
    }

    @Override
    public View a() {
        return rootView;
    }
}
