/*
 * Builds a new list of three mapper objects of the shared base type on each call to a(), in the
 * order they are added.
 */
package jp.prideto.yuzubrowser.action;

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
        // The capacity of 3 equals the number of adds, so the backing array never has to grow.
        ArrayList<a> result = new ArrayList<a>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.github.clans.fab.DataBinderMapperImpl());
        result.add(new jp.prideto.yuzubrowser.common.DataBinderMapperImpl());
        return result;
    }
}
