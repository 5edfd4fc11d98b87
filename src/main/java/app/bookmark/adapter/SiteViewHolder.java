/*
 * Holds a site row that also shows the address, built by SiteItemInflater. The constructor copies
 * the icon, overflow button, title and URL views out of the binding once. It implements
 * SiteItemViews, the check the adapter makes before casting to this class and filling urlTextView
 * with the address or the bookmarklet label.
 */
package app.bookmark.adapter;

import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import app.bookmark.databinding.BookmarkItemSiteBinding;
import app.ui.widget.list.BindingViewHolder;

public final class SiteViewHolder extends BindingViewHolder<BookmarkItemSiteBinding> implements SiteItemViews {
    public final ImageButton icon;
    public final ImageButton overflowButton;
    public final TextView titleTextView;
    public final TextView urlTextView;

    public SiteViewHolder(ViewGroup parent) {
        super(parent, SiteItemInflater.INSTANCE);
        icon = binding.icon;
        overflowButton = binding.overflowButton;
        titleTextView = binding.titleTextView;
        urlTextView = binding.urlTextView;
    }

    @Override
    public ImageButton getOverflowButton() {
        return overflowButton;
    }

    @Override
    public TextView getTitleTextView() {
        return titleTextView;
    }

    @Override
    public ImageButton getIcon() {
        return icon;
    }
}
