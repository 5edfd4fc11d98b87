/*
 * A settings screen listing the user's search engines in a RecyclerView. Engines can be opened in
 * an edit dialog, added, deleted after a confirmation, reordered by drag, or reset to the bundled
 * defaults. The SearchEngineList comes from a lazy value and is handed to SearchEngineAdapter.
 * Each change edits that list and then calls notifyDataSetChanged. The sort menu item flips
 * dragEnabled, which decides whether a long press asks to delete or starts a drag through
 * ItemTouchCallback. The adapter exists only from onViewCreated on, so requireAdapter must not run
 * earlier.
 */
package app.search.settings;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import androidx.lifecycle.LifecycleOwnerKt;

import app.history.db.SearchEngineList;
import app.search.R;
import app.search.adapter.SearchEngineAdapter;
import app.ui.thumb.AdBlockSettings;
import app.ui.thumb.ThumbnailStore;
import app.ui.binding2.RecyclerViewWithFabPaddingBinding;
import app.ui.colorpicker.SearchEngineDialogFragment;
import app.ui.widget.list.DividerItemDecoration;
import app.ui.widget.list.ItemClickListener;

import f3.t.c.k;
import f3.t.c.n;
import f3.t.c.w;
import f3.x.h;

import java.util.ArrayList;
import java.util.List;

import jp.prideto.yuzubrowser.common.extension.FragmentKt;
import jp.prideto.yuzubrowser.search.model.SearchEngine;

import unnamed.InitializerLambda;
import unnamed.LazyValueLambda;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;

/**
 * Các tuỳ chọn search engine hiện tại.
 */
public final class SearchSettingsFragment extends Fragment implements SearchEngineDialogFragment.Callback, ItemClickListener {

    /**
     * List search engine hiện tại.
     */
    public final Lazy searchEnginesLazy = c3.c.a.b.b.l.a.h1(LazyThreadSafetyMode.SYNCHRONIZED,
            new LazyValueLambda(2, this, null, null));

    /**
     * Read once in onViewCreated, cast to ThumbnailStore and given to the adapter.
     */
    public final Lazy faviconRepositoryLazy = c3.c.a.b.b.l.a.h1(LazyThreadSafetyMode.SYNCHRONIZED,
            new InitializerLambda(8, this, null, null));
    /**
     * Sort mode, flipped by the sort menu item. While true, a long press is not consumed and
     * offers no deletion, and ItemTouchCallback.isLongPressDragEnabled reports true.
     */
    public boolean dragEnabled;

    /**
     * The view binding is stored through a and read back through b, both keyed by
     * propertyDelegates[0].
     */
    public final f3.u.a bindingDelegate = FragmentKt.viewBinding(this);
    /**
     * It has one element, the n built below, which both the binding store and the binding read
     * pass in.
     */
    public static final h[] propertyDelegates;

    static {
        n property = new n(SearchSettingsFragment.class, "binding", "getBinding()Ljp/prideto/yuzubrowser/common/databinding/RecyclerViewWithFabPaddingBinding;", 0);
        w.a.getClass();
        propertyDelegates = new h[]{property};
    }

    /**
     * Fragments need a public no-argument constructor so the system can recreate them.
     */
    public SearchSettingsFragment() {
    }

    /**
     * Stays null until onViewCreated runs; read it through requireAdapter.
     */
    public SearchEngineAdapter adapter;

    @Override
    public void onCreateOptionsMenu(@NonNull final Menu menu, @NonNull final MenuInflater inflater) {
        inflater.inflate(R.menu.search_engines, menu);
    }

    @Override
    public View onCreateView(
            @NonNull final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState
    ) {
        // Without this call the menu callbacks are never invoked, so the sort and restore items
        // would not appear.
        setHasOptionsMenu(true);
        // Inflated with attachToParent false; the fragment manager attaches the returned root to
        // container.
        bindingDelegate.a(this, propertyDelegates[0], RecyclerViewWithFabPaddingBinding.inflate(inflater, container, false));
        return getBinding().getRoot();
    }

    @Override
    public void onItemClick(final int position, @NotNull final Object item) {
        // Passes the tapped position and engine. The floating button opens the same dialog, with
        // the same tag, but passes nulls.
        new SearchEngineDialogFragment(position, (SearchEngine) item).show(getParentFragmentManager(), "SearchSettingDialog");
    }

    @Override
    public boolean onItemLongClick(final int position, @NotNull final Object item) {
        // With one engine left, no dialog is shown but the press is still consumed, so this path
        // can never empty the list.
        if (!dragEnabled) {
            if (getSearchEngines().size() > 1) {
                AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                builder.setTitle(R.string.confirmation);
                builder.setMessage(R.string.confirm_delete_item);
                builder.setPositiveButton(android.R.string.ok, new DeleteClickListener(this, (SearchEngine) item));
                builder.setNegativeButton(android.R.string.cancel, null);
                builder.show();
            }
        }
        // Returns true whenever sort mode is off, even when no dialog was shown.
        return !dragEnabled;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        if (item.getItemId() == R.id.sort) {
            // Each tap toggles the mode. The tint marks sort mode as on, and null restores the
            // icon's default tint.
            dragEnabled = !dragEnabled;
            // MenuItem.setIconTintList exists only from API 26; older versions tint the icon
            // drawable directly, skipping items that have no icon.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                item.setIconTintList(dragEnabled ? ColorStateList.valueOf(requireContext().getColor(R.color.action_mode_background)) : null);
            } else {
                final Drawable icon = item.getIcon();
                if (icon != null) {
                    icon.setTintList(dragEnabled ? ColorStateList.valueOf(requireContext().getColor(R.color.action_mode_background)) : null);
                }
            }
            return true;
        } else if (item.getItemId() == R.id.restore_default) {

            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
            builder.setTitle(R.string.confirmation);
            builder.setMessage(R.string.confirm_run);
            // Runs only after confirmation. The list is cleared and rebuilt from three parallel
            // resource arrays indexed over urls, so titles and colors must be at least as long.
            // Engine ids are the 0-based array positions. The new list is saved, and the search URL
            // setting is then reset from it.
            builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
                // This and the next call both return the same lazily built list, so the defaults
                // are added to the list that was just cleared.
                getSearchEngines().items.clear();
                final SearchEngineList searchEngines = getSearchEngines();
                final Context context = requireContext();
                final String[] urls = context.getResources().getStringArray(R.array.default_search_url);
                final String[] titles = context.getResources().getStringArray(R.array.default_search_url_name);
                final int[] colors = context.getResources().getIntArray(R.array.default_search_url_color);
                final List<SearchEngine> defaults = new ArrayList<>();
                for (int i = 0; i < urls.length; i++) {
                    defaults.add(new SearchEngine(i, titles[i], urls[i], colors[i], false));
                }
                searchEngines.addAll(defaults);
                searchEngines.save();
                // first throws NoSuchElementException if the default URL array is empty.
                AdBlockSettings.searchUrl.set(CollectionsKt.first(getSearchEngines()).url);
                // update
                requireAdapter().notifyDataSetChanged();
            });
            builder.setNegativeButton(android.R.string.cancel, null);
            builder.show();

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onViewCreated(@NonNull final View view, final Bundle savedInstanceState) {
        getBinding().floatingActionButton.setOnClickListener(view1 -> new SearchEngineDialogFragment(null, null)
                .show(getParentFragmentManager(), "SearchSettingDialog"));
        // danh sách search
        final SearchEngineList searchEngines = getSearchEngines();
        final LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        // The lazy value is untyped, so it is cast before being handed to the adapter.
        final ThumbnailStore faviconRepository = (ThumbnailStore) faviconRepositoryLazy.getValue();
        // The adapter must exist before requireAdapter is used below; the fragment serves as its
        // click listener.
        adapter = new SearchEngineAdapter(searchEngines, this, lifecycleScope, faviconRepository);

        final RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().recyclerView.addItemDecoration(new DividerItemDecoration(requireContext()));
        getBinding().recyclerView.setAdapter(requireAdapter());
        requireAdapter().notifyDataSetChanged();

        // The callback reads dragEnabled and the list size on each touch, so toggling sort mode
        // needs no reattachment.
        final ItemTouchHelper touchHelper = new ItemTouchHelper(new ItemTouchCallback());
        getBinding().recyclerView.addItemDecoration(touchHelper);
        touchHelper.attachToRecyclerView(getBinding().recyclerView);
    }

    public final RecyclerViewWithFabPaddingBinding getBinding() {
        return (RecyclerViewWithFabPaddingBinding) bindingDelegate.b(this, propertyDelegates[0]);
    }

    /**
     * Returns the adapter built in onViewCreated. If it is still null, this calls k.k with the
     * field name and then throws NullPointerException.
     */
    final SearchEngineAdapter requireAdapter() {
        SearchEngineAdapter adapter = this.adapter;
        if (adapter == null) {
            k.k("adapter");
            throw null;
        }
        return adapter;
    }

    /**
     * The Lazy yields one instance after first access, so the fragment, adapter, delete listener
     * and restore action all work on the same list.
     */
    public final SearchEngineList getSearchEngines() {
        return (SearchEngineList) searchEnginesLazy.getValue();
    }

    /**
     * Reorders engines by drag while sort mode is on, and turns off movement entirely when one
     * engine or none is left.
     */
    public final class ItemTouchCallback extends ItemTouchHelper.Callback {

        /** The screen whose list this moves (OnEngineMovedCoroutine saves it). */
        public SearchSettingsFragment getFragment() {
            return SearchSettingsFragment.this;
        }

        /**
         * Returning 0 turns off all movement for the row, so a single remaining engine cannot be
         * dragged.
         */
        @Override
        public int getMovementFlags(@NonNull final RecyclerView recyclerView,
                                    @NonNull final RecyclerView.ViewHolder viewHolder) {
            // drag up and down, no swipe
            return getSearchEngines().size() > 1
                    ? 196608
                    : 0;
        }

        @Override
        public boolean onMove(@NonNull final RecyclerView recyclerView,
                         @NonNull final RecyclerView.ViewHolder viewHolder,
                         @NonNull final RecyclerView.ViewHolder target) {

            // When s1 returns false for the list and the two adapter positions, nothing is
            // refreshed, no coroutine is passed to f1, and the move is reported as not done.
            if (!c3.c.a.b.b.l.a.s1(getSearchEngines(), viewHolder.getAdapterPosition(), target.getAdapterPosition())) {
                return false;
            }

            // ItemTouchHelper calls onMove each time the dragged row crosses another, so this
            // refresh and the coroutine below run once per crossed row. Dragging from position 0
            // to 3, for example, runs them three times.
            requireAdapter().notifyDataSetChanged();

            c3.c.a.b.b.l.a.f1(LifecycleOwnerKt.getLifecycleScope(SearchSettingsFragment.this), null, null,
                    new OnEngineMovedCoroutine(this, null), 3, null);

            return true;
        }

        @Override
        public void onSwiped(@NonNull final RecyclerView.ViewHolder viewHolder, final int swipeDir) {
            // Do nothing
        }

        /**
         * This is read when a long press happens, so it follows the sort toggle right away.
         */
        @Override
        public boolean isLongPressDragEnabled() {
            return dragEnabled;
        }
    }
}
