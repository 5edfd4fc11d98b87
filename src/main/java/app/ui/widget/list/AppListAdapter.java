/*
 * Shows a list of AppItem entries in a RecyclerView, building on BaseListAdapter, which holds the
 * list and exposes it as a List. Each row is inflated through ItemActivityInflater into a
 * TextImageTextBinding. onBindItem fills the row with the item's label, package name and icon,
 * then attaches click and long-click handlers built from this adapter, the holder and the item.
 * The listener is kept in a public field on the adapter that is passed to those handlers. The
 * lookup and removal overrides narrow Object arguments to AppItem before touching the list.
 */
package app.ui.widget.list;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.binding2.TextImageTextBinding;
import app.ui.gesture.AppItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ActionClickListener;
import unnamed.ActionLongClickListener;

public final class AppListAdapter extends BaseListAdapter<AppItem, BindingViewHolder<TextImageTextBinding>> {
    public final ItemClickListener<AppItem> listener;

    public AppListAdapter(List<AppItem> list, ItemClickListener<AppItem> itemClickListener) {
        super(list);
        // The list was already checked inside super(list), so a null list fails there first.
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(itemClickListener, "listener");
        this.listener = itemClickListener;
    }

    @Override
    public BindingViewHolder<TextImageTextBinding> onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The view type argument is ignored, so every row uses the same layout.
        return new BindingViewHolder<>(viewGroup, ItemActivityInflater.INSTANCE);
    }

    @Override
    public final boolean contains(Object obj) {
        // Anything that is not an AppItem, null included, returns false without touching the list.
        if (obj instanceof AppItem) {
            return this.items.contains((AppItem) obj);
        }
        return false;
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof AppItem) {
            return this.items.remove((AppItem) obj);
        }
        return false;
    }

    @Override
    public void onBindItem(BindingViewHolder<TextImageTextBinding> bindingViewHolder, int i, Context context) {
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        Intrinsics.checkNotNullParameter(context, "context");
        // The position indexes the wrapped list directly, so it must be below size().
        AppItem appItem = this.items.get(i);
        TextView appNameText = bindingViewHolder.binding.firstTextView;
        Intrinsics.checkNotNullExpressionValue(appNameText, "holder.binding.appNameText");
        appNameText.setText(appItem.label);
        TextView packageNameText = bindingViewHolder.binding.secondTextView;
        Intrinsics.checkNotNullExpressionValue(packageNameText, "holder.binding.packageNameText");
        packageNameText.setText(appItem.packageName);
        bindingViewHolder.binding.imageView.setImageDrawable(appItem.icon);
        // New handlers are set on every bind, replacing those of the item the recycled row showed
        // before.
        bindingViewHolder.binding.rootView.setOnClickListener(new ActionClickListener(15, this, bindingViewHolder, appItem));
        bindingViewHolder.binding.rootView.setOnLongClickListener(new ActionLongClickListener(10, this, bindingViewHolder, appItem));
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof AppItem) {
            return this.items.indexOf((AppItem) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof AppItem) {
            return this.items.lastIndexOf((AppItem) obj);
        }
        return -1;
    }
}
