/*
 * Inflates the site row layout without an address line and wraps it in a
 * BookmarkItemSiteSimpleBinding, as a three-argument function object that SimpleSiteViewHolder
 * hands to BindingViewHolder. invoke inflates without attaching, adds the view to the parent only
 * when the flag asks, then requires the icon, overflow button and title.
 */
package app.bookmark.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.bookmark.R;
import app.bookmark.databinding.BookmarkItemSiteSimpleBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference to BookmarkItemSiteSimpleBinding::inflate
public final class SiteSimpleItemInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * One shared instance serves every simple site holder, since invoke keeps no state between
     * calls.
     */
    public static final SiteSimpleItemInflater INSTANCE = new SiteSimpleItemInflater();

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        LayoutInflater inflater = (LayoutInflater) o;
        ViewGroup group = (ViewGroup) o1;
        boolean attachToParent = (Boolean) o2;
        // The parent supplies layout params only; the flag below decides whether the view is
        // attached.
        View view = inflater.inflate(R.layout.bookmark_item_site_simple, group, false);
        if (attachToParent) {
            group.addView(view);
        }
        // The lookups run in order with id set first, so a failure reports the first absent view,
        // e.g. titleTextView when icon and overflow button exist.
        int id = R.id.icon;
        ImageButton icon = view.findViewById(id);
        if (icon != null) {
            id = R.id.overflowButton;
            ImageButton overflowButton = view.findViewById(id);
            if (overflowButton != null) {
                id = R.id.titleTextView;
                TextView titleTextView = view.findViewById(id);
                if (titleTextView != null) {
                    return new BookmarkItemSiteSimpleBinding((ConstraintLayout) view, icon, overflowButton,
                            titleTextView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public SiteSimpleItemInflater() {
        // Declares the referenced function as taking three arguments.
        super(3, BookmarkItemSiteSimpleBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Ljp/prideto/yuzubrowser/bookmark/databinding/BookmarkItemSiteSimpleBinding;",
                0);
    }
}
