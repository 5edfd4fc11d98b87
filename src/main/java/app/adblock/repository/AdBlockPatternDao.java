/*
 * Groups an AdBlockLog insertion adapter and a clear statement, both built on this DAO's database.
 * Tasks such as AdBlockEntityDeleteTask and AdBlockEntityTransactionTask use these fields.
 */
package app.adblock.repository;

import app.adblock.model.AdBlockLog;

public final class AdBlockPatternDao {
    public final b3.s.b0 clearStatement;
    public final b3.s.w database;
    public final b3.s.i<AdBlockLog> insertionAdapter;

    public AdBlockPatternDao(b3.s.w database) {
        this.database = database;
        this.insertionAdapter = new AdBlockLogInsertAdapter(this, database);
        this.clearStatement = new AdBlockLogClearStatement(this, database);
    }
}
