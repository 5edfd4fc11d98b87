/*
 * Binds a SearchHistoryEntry, field by field, into the statement text that c() returns, in the
 * column order listed there.
 */
package app.history.db;

import app.browser.core.search.model.SearchHistoryEntry;

import b3.s.w;

/**
 * Inserts a search query; a query already stored is replaced, which moves its created_at on.
 */
public class HistoryInsertAdapter extends b3.s.i<SearchHistoryEntry> {
    public HistoryInsertAdapter(HistoryDao dao, w database) {
        super(database);
    }

    @Override
    public String c() {
        return "INSERT OR REPLACE INTO `search_query` (`query`,`created_at`) VALUES (?,?)";
    }

    @Override
    public void e(b3.u.a.f.i statement, SearchHistoryEntry value) {
        // Placeholder 1 is the query, bound as NULL when it is absent, and placeholder 2 is
        // created_at. If the columns in c() are reordered, these binds must be reordered too.
        if (value.query == null) {
            statement.e.bindNull(1);
        } else {
            statement.e.bindString(1, value.query);
        }
        statement.e.bindLong(2, value.createdAt);
    }
}
