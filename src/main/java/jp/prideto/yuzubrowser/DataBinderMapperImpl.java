/*
 * Builds a new list of five mapper objects of the same base type on every call to a(), one from
 * each listed package, in the order of the add calls.
 */
package jp.prideto.yuzubrowser;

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
        // The capacity of 5 matches the five adds below, so the list is filled without growing.
        ArrayList<a> result = new ArrayList<a>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.github.clans.fab.DataBinderMapperImpl());
        result.add(new jp.prideto.yuzubrowser.browser.DataBinderMapperImpl());
        result.add(new jp.prideto.yuzubrowser.common.DataBinderMapperImpl());
        result.add(new jp.prideto.yuzubrowser.settings.DataBinderMapperImpl());
        return result;
    }
}
