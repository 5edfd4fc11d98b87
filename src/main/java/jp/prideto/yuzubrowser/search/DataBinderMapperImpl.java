/*
 * Lists the data-binding mappers of three packages, base adapters, fab and common, by overriding
 * a() of its parent a.
 */
package jp.prideto.yuzubrowser.search;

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
        // Each call builds fresh instances.
        ArrayList<a> result = new ArrayList<a>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.github.clans.fab.DataBinderMapperImpl());
        result.add(new jp.prideto.yuzubrowser.common.DataBinderMapperImpl());
        return result;
    }
}
