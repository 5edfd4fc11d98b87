/*
 * Returns a new two-item list of the base-adapters and fab library mappers, created fresh on each
 * call.
 */
package jp.prideto.yuzubrowser.common;

import android.util.SparseIntArray;

import b3.j.a;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends a {
  static {
    new SparseIntArray(0);
  }

  @Override
  public List<a> a(
  ) {
    ArrayList<a> result = new ArrayList<a>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.github.clans.fab.DataBinderMapperImpl());
    return result;
  }
}
