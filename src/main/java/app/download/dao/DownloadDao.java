/*
 * Holds the database handle and builds, once at construction, an insert, a delete and an update
 * adapter plus two fixed statements; the callable classes reach into these public fields to do
 * their work. Only two queries are started from here. getRecentDownloads binds its limit and
 * passes a RecentDownloadsCallable to b3.s.f.b, and updateDownload passes an
 * UpdateDownloadCallable.
 */
package app.download.dao;

import app.download.entity.DownloadFile;

import b3.s.b0;
import b3.s.w;
import b3.s.z;

import java.util.List;

public final class DownloadDao {
  public final w database;

  public final b3.s.i<DownloadFile> insertionAdapter;

  public final b3.s.h<DownloadFile> deletionAdapter;

  public final b3.s.h<DownloadFile> updateAdapter;

  public final b0 resetStatesStatement;

  public final b0 clearDownloadsStatement;

  public DownloadDao(final w database) {
    this.database = database;
    this.insertionAdapter = new DownloadInsertionAdapter(this, this.database);
    this.deletionAdapter = new DownloadDeletionAdapter(this, this.database);
    this.updateAdapter = new DownloadUpdateAdapter(this, this.database);
    this.resetStatesStatement = new ResetStatesStatement(this, this.database);
    this.clearDownloadsStatement = new ClearDownloadsStatement(this, this.database);
  }

  public Object getRecentDownloads(final int limit, final kotlin.coroutines.Continuation<? super List<DownloadFile>> $cont) {
    // Newest rows come first by created_at, and LIMIT takes the one bound argument, so a limit of
    // 20 yields at most 20 rows; in SQLite a negative limit means no upper bound.
    final String _sql = "SELECT * FROM download ORDER BY created_at DESC LIMIT ?";
    final z _statement = z.k(_sql, 1);
    // Bind positions start at 1, matching the single placeholder count given to z.k.
    int _argIndex = 1;
    _statement.t(_argIndex, limit);
    return b3.s.f.b(database, false, new RecentDownloadsCallable(this,_statement), $cont);
  }

  public Object updateDownload(final DownloadFile download, final kotlin.coroutines.Continuation<? super kotlin.Unit> $cont) {
    // The boolean argument here is true, while the read query passes false.
    return b3.s.f.b(database, true, new UpdateDownloadCallable(this,download), $cont);
  }
}
