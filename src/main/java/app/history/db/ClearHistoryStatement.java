/*
 * Hands its b0 base, through c(), the SQL text that empties the whole search_query table.
 */
package app.history.db;

import b3.s.b0;
import b3.s.w;

/**
 * Deletes every search query.
 */
public class ClearHistoryStatement extends b0 {
    public ClearHistoryStatement(HistoryDao dao, w database) {
        super(database);
    }

    @Override
    public String c() {
        return "DELETE FROM search_query";
    }
}
