/*
 * Subclass of a whose a() returns a new one-element list holding the base-adapters
 * DataBinderMapperImpl.
 */
package com.github.clans.fab;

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
        // Sized for exactly the one entry added.
        ArrayList<a> result = new ArrayList<a>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

}
