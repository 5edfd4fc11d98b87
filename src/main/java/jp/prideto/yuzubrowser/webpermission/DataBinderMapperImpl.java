/*
 * Gathers the data-binding mappers this module depends on: a() returns a fresh three-element list
 * holding new instances from the base adapters, the fab library and the common module.
 */
package jp.prideto.yuzubrowser.webpermission;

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
