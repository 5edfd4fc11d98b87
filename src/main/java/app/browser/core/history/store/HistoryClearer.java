/*
 * Holds the database handle that the history search, find and visit queries run on.
 */
package app.browser.core.history.store;

import b3.s.w;

/**
 * The DAO of the history table; HistoryDatabase_Impl makes one per database.
 */
public final class HistoryClearer {
    public final w database;

    public HistoryClearer(w database) {
        this.database = database;
    }
}
