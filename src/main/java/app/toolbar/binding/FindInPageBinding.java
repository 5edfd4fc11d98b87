/*
 * Groups the find-in-page bar's views: the query field, the result text, and the close, next and
 * previous icons, with a() returning the root ConstraintLayout.
 */
package app.toolbar.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class FindInPageBinding implements b3.z.a {
    public final ConstraintLayout rootView;
    public final ImageView closeButton;
    public final ImageView nextButton;
    public final ImageView previousButton;
    public final EditText queryEditText;
    public final TextView resultTextView;
    
    /**
     * The three ImageViews are bound in the order close, next, previous, so swapped arguments
     * still compile but wire the wrong buttons.
     */
    public FindInPageBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, EditText editText, TextView textView, View view) {
        this.rootView = constraintLayout;
        this.closeButton = imageView;
        this.nextButton = imageView2;
        this.previousButton = imageView3;
        this.queryEditText = editText;
        this.resultTextView = textView;
    }
    
    @Override
    public View a() {
        return this.rootView;
    }
}
