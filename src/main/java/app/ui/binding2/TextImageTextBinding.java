/*
 * Holds references to a text view, an image view and a second text view under a constraint-layout
 * root. There is no inflate method here, so callers find and supply all four views, and getRoot
 * returns the root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TextImageTextBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView firstTextView;
    public final ImageView imageView;
    public final TextView secondTextView;

    public TextImageTextBinding(
            ConstraintLayout rootView,
            TextView firstTextView,
            ImageView imageView,
            TextView secondTextView) {
        this.rootView = rootView;
        this.firstTextView = firstTextView;
        this.imageView = imageView;
        this.secondTextView = secondTextView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
