/*
 * Supplies SQL that moves rows with state 0, or any state above 4, to state 4; for example, states
 * 0 and 7 become 4, while 1 through 4 stay unchanged.
 */
package app.download.dao;

import b3.s.b0;
import b3.s.w;

public class ResetStatesStatement extends b0 {
  public ResetStatesStatement(final DownloadDao dao, final w database) {
    super(database);
  }

  @Override
  public String c() {
    final String query = "UPDATE download SET state = 4 WHERE state = 0 OR state > 4";
    return query;
  }
}
