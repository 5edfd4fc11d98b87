/*
 * Deletes a whole list of DownloadFile rows in a single g() call on the DAO's deletionAdapter,
 * where each row is matched by its id, and returns f3.l.a.
 */
package app.download.dao;

import java.util.List;
import java.util.concurrent.Callable;

public class DeleteDownloadsCallable implements Callable {
  public final DownloadDao dao;

  public final List downloads;

  public DeleteDownloadsCallable(final DownloadDao dao, final List downloads) {
    this.dao = dao;
    this.downloads = downloads;
  }
  
  @Override
  public Object call() {
    dao.database.c();
    try {
      dao.deletionAdapter.g(downloads);
      dao.database.k();
      return f3.l.a;
    } finally {
      // Runs in finally on both success and failure, while k() above is skipped if g() throws.
      dao.database.f();
    }
  }
}
