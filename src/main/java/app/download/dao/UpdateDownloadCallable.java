/*
 * Writes one DownloadFile back through updateAdapter, which locates the row by id, and returns
 * f3.l.a; DownloadDao.updateDownload runs it.
 */
package app.download.dao;

import app.download.entity.DownloadFile;

import java.util.concurrent.Callable;

public class UpdateDownloadCallable implements Callable {
  public final DownloadDao dao;

  public final DownloadFile download;

  public UpdateDownloadCallable(final DownloadDao dao, final DownloadFile download) {
    this.dao = dao;
    this.download = download;
  }
  
  @Override
  public Object call() {
    dao.database.c();
    try {
      dao.updateAdapter.f(download);
      dao.database.k();
      return f3.l.a;
    } finally {
      // Runs in finally, so it executes even if f(download) throws before k() is reached.
      dao.database.f();
    }
  }
}
