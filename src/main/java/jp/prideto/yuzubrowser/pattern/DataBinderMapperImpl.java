/*
 * Returns, from a(), a new list of five mapper instances from other packages, each a subclass of
 * a; the static block builds an empty SparseIntArray and keeps no reference to it.
 */
package jp.prideto.yuzubrowser.pattern;

import android.util.SparseIntArray;

import b3.j.a;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends a {
    static {
        new SparseIntArray(0);
    }

    @Override
    public List<a> a() {
        // The capacity of 5 matches the five entries added; useragent is the only module here that
        // the gesture and history lists lack.
        ArrayList<a> arrayList = new ArrayList<>(5);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.github.clans.fab.DataBinderMapperImpl());
        arrayList.add(new jp.prideto.yuzubrowser.action.DataBinderMapperImpl());
        arrayList.add(new jp.prideto.yuzubrowser.common.DataBinderMapperImpl());
        arrayList.add(new jp.prideto.yuzubrowser.useragent.DataBinderMapperImpl());
        return arrayList;
    }
}
