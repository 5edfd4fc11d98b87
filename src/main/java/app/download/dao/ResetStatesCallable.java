/*
 * Executes the DAO's resetStatesStatement, which rewrites out-of-range state values, then returns
 * f3.l.a.
 */
package app.download.dao;

import java.util.concurrent.Callable;

public class ResetStatesCallable implements Callable {
  public final DownloadDao dao;

  public ResetStatesCallable(final DownloadDao dao) {
    this.dao = dao;
  }
  
  @Override
  public Object call() {
    final b3.u.a.f.i _stmt = dao.resetStatesStatement.a();
    dao.database.c();
    try {
      _stmt.h();
      dao.database.k();
      return f3.l.a;
    } finally {
      dao.database.f();
      // d() gets the statement back after f(), on both success and failure.
      dao.resetStatesStatement.d(_stmt);
    }
  }
}
