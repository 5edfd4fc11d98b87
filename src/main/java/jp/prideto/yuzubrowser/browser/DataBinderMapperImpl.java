/*
 * Gathers nineteen mappers, the base-adapters, fab and common ones plus those of the browser's
 * feature packages, into a new list on each call.
 */
package jp.prideto.yuzubrowser.browser;

import android.util.SparseIntArray;

import b3.j.a;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends a {
  static {
    new SparseIntArray(0);
  }

  /**
   * Bookmark's and download's mappers return the common, base-adapters and fab mappers themselves,
   * so those kinds appear both here directly and one level down.
   */
  @Override
  public List<a> a(
  ) {
    // The capacity 19 equals the number of add calls below, so the list never resizes; keep the
    // two in step when a module is added.
    ArrayList<a> result = new ArrayList<a>(19);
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
    result.add(new jp.prideto.yuzubrowser.tab.DataBinderMapperImpl());
    result.add(new jp.prideto.yuzubrowser.toolbar.DataBinderMapperImpl());
    result.add(new jp.prideto.yuzubrowser.useragent.DataBinderMapperImpl());
    result.add(new jp.prideto.yuzubrowser.userscript.DataBinderMapperImpl());
    result.add(new jp.prideto.yuzubrowser.webpermission.DataBinderMapperImpl());
    result.add(new jp.prideto.yuzubrowser.webview.DataBinderMapperImpl());
    return result;
  }
}
