/*
 * Supplies SQL that deletes every row of the download table; it has no WHERE clause and no bound
 * arguments.
 */
package app.download.dao;

import b3.s.b0;
import b3.s.w;

public class ClearDownloadsStatement extends b0 {
  public ClearDownloadsStatement(final DownloadDao dao, final w database) {
    super(database);
  }

  @Override
  public String c() {
    final String query = "DELETE FROM download";
    return query;
  }
}
