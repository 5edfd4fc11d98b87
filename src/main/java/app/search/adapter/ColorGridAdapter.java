/*
 * Shows a list of colors as RecyclerView rows. Each row tints its image with the item's color and
 * shows a check mark only when the color equals selectedColor. Rows are inflated through
 * ColorItemInflater.instance, and every bind gives the row a ValueClickListener that carries its
 * color, this adapter and the holder.
 */
package app.search.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import app.search.databinding.ItemColorBinding;
import app.ui.widget.list.BaseListAdapter;
import app.ui.widget.list.BindingViewHolder;
import app.ui.widget.list.ItemClickListener;


import java.util.List;

import unnamed.ValueClickListener;
import kotlin.collections.CollectionsKt;

public final class ColorGridAdapter extends BaseListAdapter<Integer, RecyclerView.ViewHolder> {

    /**
     * Compared by value against each item. If no item equals it, no row shows a check mark; if
     * several do, each of them shows one.
     */
    public final int selectedColor;
    public final ItemClickListener<Integer> listener;

    public ColorGridAdapter(@NotNull final List<Integer> data,
                            final int selectedColor,
                            @NotNull final ItemClickListener<Integer> listener) {
        // toMutableList always builds a new list, so later changes to the caller's list do not
        // reach this adapter.
        super(CollectionsKt.toMutableList(data));
        this.selectedColor = selectedColor;
        this.listener = listener;
    }


    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull final ViewGroup parent, final int viewType) {
        return new BindingViewHolder<>(parent, ColorItemInflater.instance);
    }

    @Override
    public void onBindItem(@NonNull RecyclerView.ViewHolder holder, int position,
                                 @NotNull final Context context) {
        // This unchecked cast holds because onCreateViewHolder only ever creates BindingViewHolder
        // instances backed by ColorItemInflater.
        final BindingViewHolder<ItemColorBinding> castHolder = (BindingViewHolder<ItemColorBinding>) holder;

        // The boxed Integer is unboxed here, so a null entry would throw NullPointerException.
        final int color = items.get(position);

        castHolder.binding.colorImage.setImageTintList(ColorStateList.valueOf(color));

        // GONE hides the mark and also removes the space it takes up.
        castHolder.binding.checkMark.setVisibility(color == selectedColor ? View.VISIBLE : View.GONE);

        // Holders are recycled, so the listener is replaced on every bind to carry this row's
        // current color.
        castHolder.binding.root.setOnClickListener(new ValueClickListener(1, color, this, castHolder));
    }
}
