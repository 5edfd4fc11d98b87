/*
 * Gathers the data-binding mappers this module depends on: each call to a() returns a new list of
 * six fresh mapper instances. One of them is the tab module's mapper, which lists its own set in
 * turn.
 */
package jp.prideto.yuzubrowser.toolbar;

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
        // The capacity of 6 equals the adds below, so the list never has to resize.
        ArrayList<a> result = new ArrayList<a>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.github.clans.fab.DataBinderMapperImpl());
        result.add(new jp.prideto.yuzubrowser.action.DataBinderMapperImpl());
        result.add(new jp.prideto.yuzubrowser.common.DataBinderMapperImpl());
        result.add(new jp.prideto.yuzubrowser.tab.DataBinderMapperImpl());
        result.add(new jp.prideto.yuzubrowser.webview.DataBinderMapperImpl());
        return result;
    }
}
