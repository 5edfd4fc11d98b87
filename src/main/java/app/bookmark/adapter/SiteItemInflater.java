/*
 * Inflates the site row layout that includes an address line and wraps it in a
 * BookmarkItemSiteBinding, as a three-argument function object that SiteViewHolder hands to
 * BindingViewHolder. invoke inflates without attaching, adds the view to the parent only when the
 * flag asks, then requires the icon, overflow button, title and URL views before building the
 * binding.
 */
package app.bookmark.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.bookmark.R;
import app.bookmark.databinding.BookmarkItemSiteBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference to BookmarkItemSiteBinding::inflate
public final class SiteItemInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * One shared instance serves every site holder, since invoke keeps no state between calls.
     */
    public static final SiteItemInflater INSTANCE = new SiteItemInflater();

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        LayoutInflater inflater = (LayoutInflater) o;
        ViewGroup group = (ViewGroup) o1;
        boolean attachToParent = (Boolean) o2;
        // The parent is passed only for layout params; attaching is left to the flag below.
        View view = inflater.inflate(R.layout.bookmark_item_site, group, false);
        if (attachToParent) {
            group.addView(view);
        }
        // id is updated before each lookup, so when one fails the exception names that view; e.g.
        // a layout lacking only the URL line reports urlTextView.
        int id = R.id.icon;
        ImageButton icon = view.findViewById(id);
        if (icon != null) {
            id = R.id.overflowButton;
            ImageButton overflowButton = view.findViewById(id);
            if (overflowButton != null) {
                id = R.id.titleTextView;
                TextView titleTextView = view.findViewById(id);
                if (titleTextView != null) {
                    id = R.id.urlTextView;
                    TextView urlTextView = view.findViewById(id);
                    if (urlTextView != null) {
                        return new BookmarkItemSiteBinding((ConstraintLayout) view, icon, overflowButton,
                                titleTextView, urlTextView);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public SiteItemInflater() {
        // Declares the referenced function as taking three arguments.
        super(3, BookmarkItemSiteBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Ljp/prideto/yuzubrowser/bookmark/databinding/BookmarkItemSiteBinding;",
                0);
    }
}
