/*
 * Holds a view binding as a RecyclerView row. The public constructor takes the row's parent and a
 * creator function and inflates the binding through createBinding. It then hands the binding's
 * root view to RecyclerView.ViewHolder. The binding stays in a public field so adapters can reach
 * the row's views when binding data.
 */
package app.ui.widget.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public class BindingViewHolder<T extends ViewBinding> extends RecyclerView.ViewHolder {
    public final T binding;

    public BindingViewHolder(ViewGroup viewGroup, Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> creator) {
        this(createBinding(viewGroup, creator));
    }

    // The binding is inflated first because the super constructor needs its root view
    private static <V extends ViewBinding> V createBinding(ViewGroup viewGroup, Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends V> creator) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(creator, "creator");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "LayoutInflater.from(parent.context)");
        // The false flag asks the creator not to add the view to the parent, since RecyclerView
        // attaches row views itself.
        V binding = creator.invoke(inflater, viewGroup, Boolean.FALSE);
        Intrinsics.checkNotNullParameter(binding, "binding");
        return binding;
    }

    private BindingViewHolder(T t) {
        super(t.getRoot());
        this.binding = t;
    }
}
