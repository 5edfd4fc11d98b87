/*
 * Holds a ConstraintLayout root with an image view, a checkbox and a text view, each assigned once
 * from the constructor arguments in the same order.
 */
package ui.bindings;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageCheckTextBinding implements b3.z.a {

    public final ConstraintLayout root;

    public final ImageView imageView;

    public final CheckBox checkBox;

    public final TextView textView;

    public ImageCheckTextBinding(ConstraintLayout constraintLayout, ImageView imageView, CheckBox checkBox, TextView textView) {
        this.root = constraintLayout;
        this.imageView = imageView;
        this.checkBox = checkBox;
        this.textView = textView;
    }

    /**
     * Returns the root layout kept since construction.
     */
    @Override // b3.z.a
    public View a() {
        return this.root;
    }
}
