/*
 * Groups the database handle with one adapter and three statement objects, each built once in the
 * constructor from this DAO and the database. Tasks such as DeleteByTimeTask and HistoryQuery
 * reach them through these public fields.
 */
package app.history.db;

import app.browser.core.search.model.SearchHistoryEntry;

import b3.s.b0;
import b3.s.w;

public final class HistoryDao {
    public final w database;
    public final b3.s.i<SearchHistoryEntry> historyAdapter;
    public final b0 clearStatement;
    public final b0 deleteOldStatement;
    public final b0 deleteByTimeStatement;

    public HistoryDao(w database) {
        this.database = database;
        this.historyAdapter = new HistoryInsertAdapter(this, database);
        this.clearStatement = new ClearHistoryStatement(this, database);
        this.deleteOldStatement = new DeleteOldHistoryStatement(this, database);
        this.deleteByTimeStatement = new DeleteByTimeStatement(this, database);
    }
}
