/*
 * Inflates the item_color layout and wraps it in an ItemColorBinding. It does this as a
 * three-argument Kotlin function object taking an inflater, a parent and an attach flag, which
 * ColorGridAdapter hands to BindingViewHolder. Required child views are looked up in a fixed
 * order, and the first one that is missing is reported by its resource name.
 */
package app.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.search.R;
import app.search.databinding.ItemColorBinding;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function3;


/**
 * @See ItemColorBinding
 */
public final class ColorItemInflater extends FunctionReferenceImpl implements Function3 {

    /**
     * Holds no per-call state, so one shared instance serves every row.
     */
    public static final ColorItemInflater instance = new ColorItemInflater();

    public ColorItemInflater() {
        // These values are only metadata for the Kotlin function reference; invoke below never
        // reads them.
        super(3, ItemColorBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Ljp/prideto/yuzubrowser/search/databinding/ItemColorBinding;", 0);
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        LayoutInflater inflater = (LayoutInflater) o;
        ViewGroup parent = (ViewGroup) o2;
        // The arguments arrive untyped. A wrong type throws ClassCastException, and a null flag
        // throws NullPointerException on unboxing.
        boolean attachToParent = (Boolean) o3;
        // The view is always inflated detached so that inflate returns the item root rather than
        // the parent. It is attached by hand afterwards only when the flag asks for it.
        View view = inflater.inflate(R.layout.item_color, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // id is reassigned before each lookup, check_mark first and then color_image, so that on
        // failure it names the view that was not found.
        int id = R.id.check_mark;
        ImageView checkMark = view.findViewById(id);
        if (checkMark != null) {
            id = R.id.color_image;
            ImageView colorImage = view.findViewById(id);
            if (colorImage != null) {
                // This assumes the layout root is a ConstraintLayout; any other root type throws
                // ClassCastException.
                return new ItemColorBinding((ConstraintLayout) view, checkMark, colorImage);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
