/*
 * Binds a list of SearchEngine entries to rows showing each engine's title and URL. Every bind
 * builds a LoadEngineIconCoroutine from the adapter, the engine and the holder, and passes it to
 * f1 together with lifecycleScope. The scope and favicon store are kept in public fields next to
 * the item click listener. Taps and long presses are wired to ActionClickListener and
 * ActionLongClickListener, each given the adapter, holder and engine. In this program
 * SearchSettingsFragment builds the adapter over its SearchEngineList, passing itself as listener
 * and its own lifecycle scope.
 */
package app.search.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import androidx.lifecycle.LifecycleCoroutineScope;

import app.search.databinding.SearchEngineItemBinding;
import app.ui.thumb.ThumbnailStore;
import app.ui.widget.list.BaseListAdapter;
import app.ui.widget.list.BindingViewHolder;
import app.ui.widget.list.ItemClickListener;

import java.util.List;

import jp.prideto.yuzubrowser.search.model.SearchEngine;

import unnamed.ActionClickListener;
import unnamed.ActionLongClickListener;

public final class SearchEngineAdapter extends BaseListAdapter<SearchEngine, RecyclerView.ViewHolder> {

    /**
     * SearchSettingsFragment passes itself here, so its onItemClick and onItemLongClick are the
     * receivers.
     */
    public final ItemClickListener<SearchEngine> listener;
    public final LifecycleCoroutineScope lifecycleScope;
    public final ThumbnailStore faviconRepository;

    public SearchEngineAdapter(
            @NotNull final List<SearchEngine> data,
            @NotNull final ItemClickListener<SearchEngine> listener,
            final LifecycleCoroutineScope lifecycleScope,
            final ThumbnailStore faviconRepository
    ) {
        // Unlike ColorGridAdapter, the list is passed on as given, without a toMutableList copy.
        super(data);
        this.listener = listener;
        this.lifecycleScope = lifecycleScope;
        this.faviconRepository = faviconRepository;
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull final ViewGroup parent, final int viewType) {
        return new BindingViewHolder<>(parent, SearchEngineItemInflater.instance);
    }

    @Override
    public void onBindItem(@NonNull final RecyclerView.ViewHolder holder, final int position,
                                 @NotNull final Context context) {
        // The cast holds because onCreateViewHolder only creates holders backed by
        // SearchEngineItemInflater.
        final BindingViewHolder<SearchEngineItemBinding> castHolder = (BindingViewHolder<SearchEngineItemBinding>) holder;
        final SearchEngine engine = items.get(position);

        castHolder.binding.titleTextView.setText(engine.title);
        castHolder.binding.urlTextView.setText(engine.url);

        // A new coroutine object is built on every bind, including each rebind of a recycled
        // holder. The literal 3 and the nulls are passed to f1 exactly as given.
        c3.c.a.b.b.l.a.f1(lifecycleScope, null, null,
                new LoadEngineIconCoroutine(this, engine,castHolder, null), 3, null);

        // Both listeners are replaced on each bind so that a recycled row carries its current
        // engine and holder. The leading integers are passed through as given.
        castHolder.binding.root.setOnClickListener(new ActionClickListener(25, this, castHolder, engine));
        castHolder.binding.root.setOnLongClickListener(new ActionLongClickListener(17, this, castHolder, engine));
    }
}
