/*
 * Holds the SQL that trims search history to a count. With 60 rows and a bound of 50, the 10
 * oldest by created_at go, and a bound of 0 deletes every row.
 */
package app.history.db;

import b3.s.b0;
import b3.s.w;

/**
 * Keeps the newest queries, as many as bound to its one parameter, and deletes the older ones.
 */
public class DeleteOldHistoryStatement extends b0 {
    public DeleteOldHistoryStatement(HistoryDao dao, w database) {
        super(database);
    }

    @Override
    public String c() {
        return "DELETE FROM search_query WHERE query NOT IN (SELECT query FROM search_query ORDER BY created_at DESC LIMIT ?)";
    }
}
