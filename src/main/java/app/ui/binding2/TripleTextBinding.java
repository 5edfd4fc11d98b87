/*
 * Holds references to three text views under a constraint-layout root. The caller supplies all of
 * them through the constructor, with no lookup or null check, and getRoot returns that root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TripleTextBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;

    public TripleTextBinding(
            ConstraintLayout rootView,
            TextView firstTextView,
            TextView secondTextView,
            TextView thirdTextView) {
        this.rootView = rootView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
