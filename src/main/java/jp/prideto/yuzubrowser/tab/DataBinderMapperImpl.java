/*
 * Gathers the data-binding mappers this module depends on: each call to a() builds a new list of
 * fresh instances from the base adapters, the fab library, and the common and webview modules.
 */
package jp.prideto.yuzubrowser.tab;

import android.util.SparseIntArray;

import b3.j.a;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends a {
    static {
        new SparseIntArray(0);
    }

    public DataBinderMapperImpl() {
    }

    @Override
    public List<a> a() {
        // The capacity of 4 equals the number of adds below.
        ArrayList<a> result = new ArrayList<a>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.github.clans.fab.DataBinderMapperImpl());
        result.add(new jp.prideto.yuzubrowser.common.DataBinderMapperImpl());
        result.add(new jp.prideto.yuzubrowser.webview.DataBinderMapperImpl());
        return result;
    }
}
