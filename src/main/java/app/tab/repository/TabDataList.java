/*
 * Holds the open tabs as an ordered, mutable List of TabData backed by an ArrayList, plus a
 * Context used only to find the app-private "tab" directory. Every List method forwards to the
 * tabs field, so order, duplicates and index bounds behave as in ArrayList. Lookups and removal by
 * object check the type first: a non-TabData argument, including null, yields false or -1. The add
 * and set methods cast instead, and throw ClassCastException for other types.
 */
package app.tab.repository;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import jp.prideto.yuzubrowser.tab.model.TabData;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.CollectionToArray;

public final class TabDataList implements List, KMappedMarker {
    public static final TabRepositoryDefaults Companion = new TabRepositoryDefaults(null);
    /**
     * The sole storage; iterators, list iterators and subList are ArrayList views of it, so
     * changes made through them change this list directly.
     */
    public final List<TabData> tabs = new ArrayList();
    public final Context context;
    
    public TabDataList(Context context) {
        f3.t.c.k.e(context, "context");
        this.context = context;
    }
    
    /**
     * The result depends only on the stored context, not on the tabs; SaveTabDataContinuation
     * resolves index.json inside this directory.
     */
    public static final File getTabDir(TabDataList tabDataList) {
        // Context.getDir creates the "tab" directory if it is missing.
        return tabDataList.context.getDir("tab", Context.MODE_PRIVATE);
    }
    
    @Override
    public boolean add(Object obj) {
        TabData tabData = (TabData) obj;
        f3.t.c.k.e(tabData, "element");
        return this.tabs.add(tabData);
    }
    
    @Override
    public void add(int i, Object obj) {
        TabData tabData = (TabData) obj;
        f3.t.c.k.e(tabData, "element");
        this.tabs.add(i, tabData);
    }
    
    @Override
    public boolean addAll(int i, Collection collection) {
        f3.t.c.k.e(collection, "elements");
        return this.tabs.addAll(i, collection);
    }
    
    @Override
    public boolean addAll(Collection collection) {
        f3.t.c.k.e(collection, "elements");
        return this.tabs.addAll(collection);
    }
    
    @Override
    public void clear() {
        this.tabs.clear();
    }
    
    @Override
    public final boolean contains(Object obj) {
        // null fails instanceof too, so contains(null) returns false without reaching the
        // ArrayList.
        if (!(obj instanceof TabData)) {
            return false;
        }
        TabData tabData = (TabData) obj;
        f3.t.c.k.e(tabData, "element");
        return this.tabs.contains(tabData);
    }
    
    @Override
    public boolean containsAll(Collection collection) {
        f3.t.c.k.e(collection, "elements");
        return this.tabs.containsAll(collection);
    }
    
    @Override
    public Object get(int i) {
        TabData tabData = this.tabs.get(i);
        f3.t.c.k.d(tabData, "get(...)");
        return tabData;
    }
    
    @Override
    public boolean isEmpty() {
        return this.tabs.isEmpty();
    }
    
    @Override
    public Iterator<TabData> iterator() {
        return this.tabs.iterator();
    }
    
    @Override
    public final int size() {
        return this.tabs.size();
    }
    
    @Override
    public Object[] toArray() {
        return CollectionToArray.toArray(this);
    }
    
    @Override
    public Object[] toArray(Object[] objArr) {
        return CollectionToArray.toArray(this, objArr);
    }
    
    @Override
    public final int indexOf(Object obj) {
        // Same type guard as contains; with equal tabs at 0 and 2, indexOf returns 0 and
        // lastIndexOf returns 2.
        if (!(obj instanceof TabData)) {
            return -1;
        }
        TabData tabData = (TabData) obj;
        f3.t.c.k.e(tabData, "element");
        return this.tabs.indexOf(tabData);
    }
    
    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof TabData)) {
            return -1;
        }
        TabData tabData = (TabData) obj;
        f3.t.c.k.e(tabData, "element");
        return this.tabs.lastIndexOf(tabData);
    }
    
    @Override
    public ListIterator<TabData> listIterator() {
        return this.tabs.listIterator();
    }
    
    @Override
    public ListIterator<TabData> listIterator(int i) {
        return this.tabs.listIterator(i);
    }
    
    /**
     * Removes by position and returns the removed tab; a boxed Integer argument selects
     * remove(Object) instead, which returns false because it is not a TabData.
     */
    @Override
    public Object remove(int i) {
        TabData removed = this.tabs.remove(i);
        f3.t.c.k.d(removed, "removeAt(...)");
        return removed;
    }
    
    @Override
    public boolean removeAll(Collection collection) {
        f3.t.c.k.e(collection, "elements");
        return this.tabs.removeAll(collection);
    }
    
    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof TabData)) {
            return false;
        }
        TabData tabData = (TabData) obj;
        f3.t.c.k.e(tabData, "element");
        return this.tabs.remove(tabData);
    }
    
    @Override
    public boolean retainAll(Collection collection) {
        f3.t.c.k.e(collection, "elements");
        return this.tabs.retainAll(collection);
    }
    
    @Override
    public Object set(int i, Object obj) {
        // A non-TabData value fails this cast with ClassCastException before the list is touched.
        TabData tabData = (TabData) obj;
        f3.t.c.k.e(tabData, "element");
        TabData previous = this.tabs.set(i, tabData);
        f3.t.c.k.d(previous, "set(...)");
        return previous;
    }
    
    @Override
    public List<TabData> subList(int i, int i2) {
        return this.tabs.subList(i, i2);
    }
}
