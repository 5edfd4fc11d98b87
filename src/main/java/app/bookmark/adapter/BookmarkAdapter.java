/*
 * Backs a RecyclerView list of bookmarks in which every entry is either a site or a folder.
 * getItemViewType maps each entry to an ItemType ordinal, and onCreateViewHolder turns that
 * ordinal into a folder holder or one of two site layouts. onBindViewHolder then fills that holder
 * from the item at the same position. Binding reads font size and bookmark options from the shared
 * AdBlockSettings objects and selection state from the listener's fragment, and starts a favicon
 * coroutine on lifecycleScope. The items list is public and is edited from outside, so whoever
 * changes it must notify the adapter afterwards.
 */
package app.bookmark.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.selection.SelectionTracker;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.bookmark.R;
import app.bookmark.walk.BookmarkItem;
import app.ui.thumb.AdBlockSettings;
import app.ui.thumb.ThumbnailStore;
import app.ui.font.FontSize;
import app.prefs.BookmarkSettings;
import app.ui.prefs.FontSettings;
import app.ui.widget.list.BindingViewHolder;

import java.util.List;

import jp.prideto.yuzubrowser.bookmark.model.BookmarkFolder;
import jp.prideto.yuzubrowser.bookmark.model.BookmarkSite;
import jp.prideto.yuzubrowser.bookmark.ui.fragment.BookmarkFragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.IndexedClickListener;
import unnamed.ActionLongClickListener;

public final class BookmarkAdapter extends RecyclerView.Adapter {
    /**
     * Shown entries in display order; RecyclerView positions index straight into this list, so it
     * must not change without a matching notify call.
     */
    public List<BookmarkItem> items;
    public final LifecycleCoroutineScope lifecycleScope;
    /**
     * When true, tapping a site icon stays disabled even if the icon action setting is on.
     */
    public final boolean readOnly;
    public final ThumbnailStore faviconRepository;
    /**
     * Receives row clicks; onBindViewHolder also casts it to BookmarkFragment to reach the
     * selection tracker, so it has to be one.
     */
    public final BookmarkItemListener listener;

    public BookmarkAdapter(List<BookmarkItem> data, LifecycleCoroutineScope lifecycleScope, boolean readOnly,
            ThumbnailStore faviconRepository, BookmarkItemListener listener) {
        super();
        this.items = data;
        this.lifecycleScope = lifecycleScope;
        this.readOnly = readOnly;
        this.faviconRepository = faviconRepository;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Row ids are the bookmark ids, the same keys the selection tracker is asked about in
        // onBindViewHolder.
        return items.get(position).getId();
    }

    @Override
    public int getItemViewType(int position) {
        BookmarkItem item = items.get(position);
        int viewType;
        if (item instanceof BookmarkSite) {
            viewType = ItemType.SITE.ordinal();
        } else {
            // An entry that is neither a site nor a folder has no layout and fails here.
            if (!(item instanceof BookmarkFolder)) {
                throw new IllegalStateException();
            }
            viewType = ItemType.FOLDER.ordinal();
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        BookmarkItem item = items.get(position);
        ViewBinding binding = holder.binding;
        View root = binding.getRoot();
        Context context = root.getContext();
        // New listeners are built on each bind with the current holder and item, replacing those
        // left from the item the recycled row showed before.
        binding.getRoot().setOnClickListener(new IndexedClickListener(8, this, holder, item));
        binding.getRoot().setOnLongClickListener(new ActionLongClickListener(7, this, holder, item));
        View itemView = holder.itemView;
        long id = item.getId();
        SelectionTracker<Long> selectionTracker = ((BookmarkFragment) listener).selectionTracker;
        // The activated state is reset on every bind, otherwise a recycled row would keep the
        // highlight of its previous item.
        itemView.setActivated(selectionTracker.isSelected(id));
        FontSettings fontSettings = AdBlockSettings.fontSettings;
        // A null result means no override; each setTextSize below is then skipped and the row
        // keeps its layout's size.
        FontSize fontSize = FontSize.Companion.fromValue(((Number) fontSettings.fontSizeDelegate
                .getValue(fontSettings, FontSettings.delegatedProperties[0])).intValue());
        if (item instanceof BookmarkSite && holder instanceof ItemViews) {
            ItemViews views = (ItemViews) holder;
            views.getTitleTextView().setText(item.getTitle());
            views.getOverflowButton().setOnClickListener(new IndexedClickListener(9, this, holder, item));
            BookmarkSettings bookmarkSettings = AdBlockSettings.bookmarkSettings;
            ReadWriteProperty iconActionEnabled = bookmarkSettings.iconActionEnabled;
            KProperty[] properties = BookmarkSettings.delegatedProperties;
            // The icon takes taps only when the setting is on and the list is editable; otherwise
            // it is made non-focusable and non-clickable and its background is removed.
            if ((Boolean) iconActionEnabled.getValue(bookmarkSettings, properties[0]) && !readOnly) {
                views.getIcon().setOnClickListener(new IndexedClickListener(10, this, holder, item));
            } else {
                views.getIcon().setFocusable(false);
                views.getIcon().setClickable(false);
                views.getIcon().setBackground(null);
            }
            // The favicon is loaded in a coroutine on lifecycleScope, so binding returns at once
            // and the work is cancelled along with that scope.
            BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new LoadFaviconJob(this, item, holder, context, null));
            // Only holders made with the address layout carry a URL view; simple site rows skip
            // this block.
            if (holder instanceof SiteItemViews) {
                SiteViewHolder siteHolder = (SiteViewHolder) holder;
                TextView urlTextView = siteHolder.urlTextView;
                BookmarkSite site = (BookmarkSite) item;
                String url = site.url;
                // A URL starting with javascript: in any letter case, e.g. JavaScript:void(0),
                // shows the bookmarklet label instead of its code; a null URL is passed on
                // unchanged.
                urlTextView.setText(url != null && StringsKt.startsWith(url, "javascript:", true)
                        ? context.getString(R.string.bookmarklet) : site.url);
                if (fontSize != null) {
                    // The URL line is two units smaller than the title, so a font size of 16 gives
                    // 14.
                    siteHolder.urlTextView.setTextSize(fontSize.getSize() - 2);
                }
            }
            if (fontSize != null) {
                views.getTitleTextView().setTextSize(fontSize.getSize());
            }
        } else if (item instanceof BookmarkFolder && holder instanceof FolderItemViews) {
            FolderViewHolder folderHolder = (FolderViewHolder) holder;
            folderHolder.titleTextView.setText(item.getTitle());
            if (fontSize != null) {
                folderHolder.titleTextView.setTextSize(fontSize.getSize());
            }
            folderHolder.overflowButton.setOnClickListener(new IndexedClickListener(11, this, holder, item));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // values()[viewType] throws for a view type other than 0 or 1; ordinal 0 is SITE and 1 is
        // FOLDER.
        int ordinal = ItemType.values()[viewType].ordinal();
        BindingViewHolder holder;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            holder = new FolderViewHolder(parent);
        } else {
            BookmarkSettings bookmarkSettings = AdBlockSettings.bookmarkSettings;
            // The show-address option is read only when a holder is created, so holders already
            // made keep the layout they were built with.
            holder = ((Boolean) bookmarkSettings.showAddress
                    .getValue(bookmarkSettings, BookmarkSettings.delegatedProperties[6])).booleanValue()
                    ? new SiteViewHolder(parent) : new SimpleSiteViewHolder(parent);
        }
        return holder;
    }
}
