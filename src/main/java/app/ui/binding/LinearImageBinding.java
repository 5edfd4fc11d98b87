/*
 * Holds a LinearLayout root with a text view and an image view, set once by the constructor; a()
 * returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class LinearImageBinding implements b3.z.a {
    public final ImageView imageView;
    public final LinearLayout rootView;
    public final TextView textView;

    /**
     * Parameter order is root, text, image, the reverse of the field declaration order for the two
     * children.
     */
    public LinearImageBinding(LinearLayout rootView, TextView textView, ImageView imageView) {
        this.rootView = rootView;
        this.textView = textView;
        this.imageView = imageView;
    }

    @Override
    public View a() {
        return this.rootView;
    }
}
