/*
 * Returns, through the a() override, new data-binding mappers of five packages: base adapters,
 * fab, bookmark, common and history, in that order.
 */
package jp.prideto.yuzubrowser.speeddial;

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
        // Capacity 5 matches the five adds, so no resize occurs.
        ArrayList<a> result = new ArrayList<a>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.github.clans.fab.DataBinderMapperImpl());
        result.add(new jp.prideto.yuzubrowser.bookmark.DataBinderMapperImpl());
        result.add(new jp.prideto.yuzubrowser.common.DataBinderMapperImpl());
        result.add(new jp.prideto.yuzubrowser.history.DataBinderMapperImpl());
        return result;
    }
}
