/*
 * Holds the views of one simple bookmark site row, set once in the constructor and final
 * afterwards. It matches the full site row without the URL text view, so code bound to it has no
 * view in which to show the page's address.
 */
package app.bookmark.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of bookmark_item_site_simple.xml under its constraint layout root, which a() returns. */
public final class BookmarkItemSiteSimpleBinding implements b3.z.a {
    public final ConstraintLayout root;
    public final ImageButton icon;
    public final ImageButton overflowButton;
    public final TextView titleTextView;

    public BookmarkItemSiteSimpleBinding(ConstraintLayout root, ImageButton icon, ImageButton overflowButton, TextView titleTextView) {
        this.root = root;
        this.icon = icon;
        this.overflowButton = overflowButton;
        this.titleTextView = titleTextView;
    }

    @Override // b3.z.a
    public View a() {
        return this.root;
    }
}
