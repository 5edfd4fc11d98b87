/*
 * Runs the given query on the DAO's database and maps each cursor row, in cursor order, to a
 * SearchHistoryEntry built from its "query" and "created_at" columns.
 */
package app.history.db;

import android.database.Cursor;

import app.browser.core.search.model.SearchHistoryEntry;

import b3.a.j;
import b3.s.z;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class HistoryQuery implements Callable<List<SearchHistoryEntry>> {
    public final HistoryDao dao;
    public final z query;

    public HistoryQuery(HistoryDao historyDao, z roomQuery) {
        this.dao = historyDao;
        this.query = roomQuery;
    }

    @Override
    public List<SearchHistoryEntry> call() {
        Cursor cursor = b3.s.h0.a.b(this.dao.database, this.query, false, null);
        try {
            int queryIndex = j.S(cursor, "query");
            int createdAtIndex = j.S(cursor, "created_at");
            // Sized to the row count up front; a query with no rows returns an empty list rather
            // than null.
            ArrayList<SearchHistoryEntry> entries = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                entries.add(new SearchHistoryEntry(cursor.getString(queryIndex), cursor.getLong(createdAtIndex)));
            }
            return entries;
        } finally {
            // Runs on both paths, so the cursor is closed and query.C() is called even when
            // reading a row throws.
            cursor.close();
            this.query.C();
        }
    }
}
