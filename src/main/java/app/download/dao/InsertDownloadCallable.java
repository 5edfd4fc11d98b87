/*
 * Inserts one DownloadFile through insertionAdapter and returns the long from h(download), boxed
 * as the Callable's Object result.
 */
package app.download.dao;

import app.download.entity.DownloadFile;

import java.util.concurrent.Callable;

public class InsertDownloadCallable implements Callable {
  public final DownloadDao dao;

  public final DownloadFile download;

  public InsertDownloadCallable(final DownloadDao dao, final DownloadFile download) {
    this.dao = dao;
    this.download = download;
  }
  
  @Override
  public Object call() {
    dao.database.c();
    try {
      long _result = dao.insertionAdapter.h(download);
      dao.database.k();
      // The result is returned only after k(); if h() throws, f() still runs and nothing is
      // returned.
      return _result;
    } finally {
      dao.database.f();
    }
  }
}
