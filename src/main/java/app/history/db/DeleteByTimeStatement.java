/*
 * Holds the SQL that deletes search queries by age. The test is a strict less-than, so a query
 * stamped exactly at the bound is kept.
 */
package app.history.db;

import b3.s.b0;
import b3.s.w;

/**
 * Deletes the queries last used before the time bound to its one parameter (ms since the epoch).
 */
public class DeleteByTimeStatement extends b0 {
    public DeleteByTimeStatement(HistoryDao dao, w database) {
        super(database);
    }

    @Override
    public String c() {
        return "DELETE FROM search_query WHERE created_at < ?";
    }
}
