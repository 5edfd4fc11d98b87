/*
 * Removes one DownloadFile row through the DAO's deletionAdapter, which matches only on id, and
 * returns f3.l.a.
 */
package app.download.dao;

import app.download.entity.DownloadFile;

import java.util.concurrent.Callable;

public class DeleteDownloadCallable implements Callable {
  public final DownloadDao dao;

  public final DownloadFile download;

  public DeleteDownloadCallable(final DownloadDao dao, final DownloadFile download) {
    this.dao = dao;
    this.download = download;
  }
  
  @Override
  public Object call() {
    dao.database.c();
    try {
      dao.deletionAdapter.f(download);
      dao.database.k();
      return f3.l.a;
    } finally {
      // f() sits in finally, so it runs even when f(download) throws; k() is reached only on
      // success.
      dao.database.f();
    }
  }
}
