/*
 * Keeps the given database in a public final field and declares no queries of its own.
 */
package app.browser.core.readlater.store;

import b3.s.w;

/** The DAO of the read_it_later table; ReadItLaterDatabase_Impl makes one per database. */
public final class ReadItLaterDao {
    public final w database;

    public ReadItLaterDao(w database) {
        this.database = database;
    }
}
