/*
 * Gathers the data-binding mappers this module depends on: each call to a() returns a new
 * three-element list of fresh instances from the base adapters, the fab library and the common
 * module.
 */
package jp.prideto.yuzubrowser.useragent;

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
        ArrayList<a> result = new ArrayList<a>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.github.clans.fab.DataBinderMapperImpl());
        result.add(new jp.prideto.yuzubrowser.common.DataBinderMapperImpl());
        return result;
    }
}
