/*
 * Gathers insert, update and delete adapters plus a clear statement for BlockPattern rows, all
 * built on one database. The task classes reach these fields to write rows, and getAll reads rows
 * through BlockPatternQuery.
 */
package app.adblock.repository;

import app.adblock.model.BlockPattern;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class BlockPatternRuleDao {
    public final b3.s.b0 clearStatement;
    public final b3.s.w database;
    public final b3.s.h<BlockPattern> deleteAdapter;
    public final b3.s.i<BlockPattern> insertionAdapter;
    public final b3.s.h<BlockPattern> updateAdapter;

    public BlockPatternRuleDao(b3.s.w database) {
        this.database = database;
        this.insertionAdapter = new BlockPatternInsertAdapter(this, database);
        this.updateAdapter = new BlockPatternUpdateAdapter(this, database);
        this.deleteAdapter = new BlockPatternDeleteAdapter(this, database);
        this.clearStatement = new BlockPatternClearStatement(this, database);
    }

    public Object getAll(Continuation<? super List<BlockPattern>> continuation) {
        // The SQL has no placeholders, and a fresh query object is built on each call and handed
        // to BlockPatternQuery.
        b3.s.z query = b3.s.z.k("SELECT * FROM block_pattern", 0);
        return b3.s.f.b(this.database, false, new BlockPatternQuery(this, query), continuation);
    }
}
