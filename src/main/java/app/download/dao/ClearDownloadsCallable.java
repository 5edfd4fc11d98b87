/*
 * Empties the download table by executing the statement from the DAO's clearDownloadsStatement,
 * then returns f3.l.a.
 */
package app.download.dao;

import java.util.concurrent.Callable;

public class ClearDownloadsCallable implements Callable {
  public final DownloadDao dao;

  public ClearDownloadsCallable(final DownloadDao dao) {
    this.dao = dao;
  }
  
  @Override
  public Object call() {
    final b3.u.a.f.i _stmt = dao.clearDownloadsStatement.a();
    dao.database.c();
    try {
      _stmt.h();
      dao.database.k();
      return f3.l.a;
    } finally {
      // These calls sit in finally, so f() runs and d() receives the statement back whether h()
      // succeeds or throws.
      dao.database.f();
      dao.clearDownloadsStatement.d(_stmt);
    }
  }
}
