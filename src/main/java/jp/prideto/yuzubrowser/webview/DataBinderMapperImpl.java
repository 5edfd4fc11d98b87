/*
 * Returns the data-binding base mappers that this module relies on, as a new list of two fresh
 * instances on each call.
 */
package jp.prideto.yuzubrowser.webview;

import b3.j.a;

import java.util.ArrayList;
import java.util.List;

/** The webview module's data-binding mapper: it binds no layout itself and lists the base mappers. */
public class DataBinderMapperImpl extends a {
    @Override
    public List<a> a() {
        ArrayList<a> result = new ArrayList<a>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.github.clans.fab.DataBinderMapperImpl());
        return result;
    }
}
