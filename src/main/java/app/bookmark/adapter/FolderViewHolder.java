/*
 * Holds a folder row built by FolderItemInflater, keeping its overflow button and title as fields
 * so the adapter can bind them directly.
 */
package app.bookmark.adapter;

import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import app.bookmark.databinding.BookmarkItemFolderBinding;
import app.ui.widget.list.BindingViewHolder;

public final class FolderViewHolder extends BindingViewHolder<BookmarkItemFolderBinding> implements FolderItemViews {
    public final ImageButton overflowButton;
    public final TextView titleTextView;

    public FolderViewHolder(ViewGroup parent) {
        // The base constructor runs the inflater, so binding is already set when the fields below
        // read it.
        super(parent, FolderItemInflater.INSTANCE);
        overflowButton = binding.overflowButton;
        titleTextView = binding.titleTextView;
    }
}
