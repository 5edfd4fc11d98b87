/*
 * A view binding that holds direct references to one colour item's root layout, its swatch image
 * and its check-mark image, so callers reach the views without lookups.
 */
package app.search.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding for item_color (ColorItemInflater inflates it): one colour swatch and its check mark. */
public final class ItemColorBinding implements ViewBinding {
    /**
     * Returned by getRoot; the layout that holds the swatch and check mark.
     */
    public final ConstraintLayout root;
    public final ImageView checkMark;
    public final ImageView colorImage;

    public ItemColorBinding(ConstraintLayout root, ImageView checkMark, ImageView colorImage) {
        this.root = root;
        this.checkMark = checkMark;
        this.colorImage = colorImage;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
