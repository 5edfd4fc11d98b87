/*
 * Makes a RecyclerView adapter that is also a List whose List methods all act on the list passed
 * to the constructor. That list is held by reference, so changes made through either side are seen
 * by both. Row count, item ids and binding all read that same list. Binding goes through the final
 * onBindViewHolder, which finds the row's Context and calls onBindItem, the one method subclasses
 * must supply.
 */
package app.ui.widget.list;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.collections.CollectionsKt;

public abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> implements List<T>, KMappedMarker {
    public final List<T> items;

    public BaseListAdapter(List<T> list) {
        Intrinsics.checkNotNullParameter(list, "items");
        this.items = list;
        // Stable ids are switched on here, before any RecyclerView observes the adapter, since
        // RecyclerView.Adapter refuses this change once observers are registered.
        super.setHasStableIds(true);
    }

    @Override
    public void add(int i, T t) {
        this.items.add(i, t);
    }

    @Override
    public boolean add(T t) {
        return this.items.add(t);
    }

    @Override
    public boolean addAll(int i, Collection<? extends T> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        return this.items.addAll(i, collection);
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        return this.items.addAll(collection);
    }

    @Override
    public int getItemCount() {
        // Row count is the live size of the wrapped list, with no filtering.
        return size();
    }

    @Override
    public void clear() {
        this.items.clear();
    }

    @Override
    public boolean contains(Object obj) {
        return this.items.contains(obj);
    }

    @Override
    public boolean containsAll(Collection<? extends Object> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        return this.items.containsAll(collection);
    }

    // Stable ids are taken from the item's hash code
    @Override
    public long getItemId(int i) {
        // getOrNull returns null for a position outside 0..size-1, so such positions and null
        // elements both get id 0 instead of throwing. For an item whose hashCode is -42 the id is
        // -42, and items that share a hash get the same id.
        Object obj = CollectionsKt.getOrNull(this, i);
        if (obj != null) {
            return (long) obj.hashCode();
        }
        return 0;
    }

    @Override
    public T get(int i) {
        return this.items.get(i);
    }

    @Override
    public int indexOf(Object obj) {
        return this.items.indexOf(obj);
    }

    @Override
    public boolean isEmpty() {
        return this.items.isEmpty();
    }

    /**
     * Final so that subclasses bind through onBindItem, which receives the Context taken from
     * holder.itemView.
     */
    @Override
    public final void onBindViewHolder(VH vh, int i) {
        Intrinsics.checkNotNullParameter(vh, "holder");
        View view = vh.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "holder.itemView.context");
        onBindItem(vh, i, context);
    }

    @Override
    public Iterator<T> iterator() {
        return this.items.iterator();
    }

    @Override
    public int lastIndexOf(Object obj) {
        return this.items.lastIndexOf(obj);
    }

    /**
     * Final and a plain forward to RecyclerView.Adapter, so subclasses cannot replace how stable
     * ids are set.
     */
    @Override
    public final void setHasStableIds(boolean z) {
        super.setHasStableIds(z);
    }

    /**
     * Subclass hook that fills the holder for position i of the wrapped list, given the Context of
     * the holder's item view.
     */
    public abstract void onBindItem(VH vh, int i, Context context);

    @Override
    public ListIterator<T> listIterator() {
        return this.items.listIterator();
    }

    @Override
    public boolean removeAll(Collection<? extends Object> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        return this.items.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection<? extends Object> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        return this.items.retainAll(collection);
    }

    /**
     * Final because getItemCount relies on it.
     */
    @Override
    public final int size() {
        return this.items.size();
    }

    @Override
    public boolean remove(Object obj) {
        return this.items.remove(obj);
    }

    @Override
    public final T remove(int i) {
        return this.items.remove(i);
    }

    @Override
    public T set(int i, T t) {
        return this.items.set(i, t);
    }

    @Override
    public List<T> subList(int i, int i2) {
        // Returns the wrapped list's own view, so writes through it change the adapter's data too.
        return this.items.subList(i, i2);
    }

    @Override
    public Object[] toArray() {
        // Kotlin's CollectionToArray builds the array from this adapter's iterator, which forwards
        // to the wrapped list.
        return CollectionToArray.toArray(this);
    }

    @Override
    public <T> T[] toArray(T[] tArr) {
        return (T[]) CollectionToArray.toArray(this, tArr);
    }

    @Override
    public ListIterator<T> listIterator(int i) {
        return this.items.listIterator(i);
    }
}
