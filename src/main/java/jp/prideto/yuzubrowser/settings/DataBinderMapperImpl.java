/*
 * Gathers the data-binding mappers of sixteen packages, the base adapters, fab and fourteen
 * yuzubrowser feature modules, and returns them from the a() override in insertion order.
 */
package jp.prideto.yuzubrowser.settings;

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
        // Capacity 16 equals the number of adds, so the list never grows. The search and speeddial
        // mappers added here have their own a(), which also returns base adapters, fab and common
        // mappers, so those types appear both here and one level down; each call makes new
        // instances.
        ArrayList<a> result = new ArrayList<a>(16);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.github.clans.fab.DataBinderMapperImpl());
        result.add(new jp.prideto.yuzubrowser.action.DataBinderMapperImpl());
        result.add(new jp.prideto.yuzubrowser.adblock.DataBinderMapperImpl());
        result.add(new jp.prideto.yuzubrowser.bookmark.DataBinderMapperImpl());
        result.add(new jp.prideto.yuzubrowser.common.DataBinderMapperImpl());
        result.add(new jp.prideto.yuzubrowser.download.DataBinderMapperImpl());
        result.add(new jp.prideto.yuzubrowser.gesture.DataBinderMapperImpl());
        result.add(new jp.prideto.yuzubrowser.history.DataBinderMapperImpl());
        result.add(new jp.prideto.yuzubrowser.pattern.DataBinderMapperImpl());
        result.add(new jp.prideto.yuzubrowser.readitlater.DataBinderMapperImpl());
        result.add(new jp.prideto.yuzubrowser.search.DataBinderMapperImpl());
        result.add(new jp.prideto.yuzubrowser.speeddial.DataBinderMapperImpl());
        result.add(new jp.prideto.yuzubrowser.useragent.DataBinderMapperImpl());
        result.add(new jp.prideto.yuzubrowser.userscript.DataBinderMapperImpl());
        result.add(new jp.prideto.yuzubrowser.webpermission.DataBinderMapperImpl());
        return result;
    }
}
