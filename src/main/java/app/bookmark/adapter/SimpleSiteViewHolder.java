/*
 * Holds a site row without an address line, built by SiteSimpleItemInflater. Its icon, overflow
 * button and title are copied from the binding once in the constructor and exposed through
 * ItemViews, the interface the adapter binds site rows through. It doesn't implement
 * SiteItemViews, so the adapter leaves URL binding out for it.
 */
package app.bookmark.adapter;

import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import app.bookmark.databinding.BookmarkItemSiteSimpleBinding;
import app.ui.widget.list.BindingViewHolder;

public final class SimpleSiteViewHolder extends BindingViewHolder<BookmarkItemSiteSimpleBinding> implements ItemViews {
    public final ImageButton icon;
    public final ImageButton overflowButton;
    public final TextView titleTextView;

    public SimpleSiteViewHolder(ViewGroup parent) {
        super(parent, SiteSimpleItemInflater.INSTANCE);
        icon = binding.icon;
        overflowButton = binding.overflowButton;
        titleTextView = binding.titleTextView;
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
