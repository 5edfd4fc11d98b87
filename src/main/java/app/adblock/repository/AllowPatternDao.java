/*
 * Groups the allow_pattern SQL helpers around one database. The constructor builds insert, delete,
 * update and clear helpers that all share that database, and task classes reach them through the
 * public fields. getAllowPatterns and updateAllowPattern each wrap a task around this DAO and hand
 * it, with the completion, to b3.s.f.b, returning whatever that call returns.
 */
package app.adblock.repository;

import app.adblock.model.AllowPattern;

import java.util.List;

public final class AllowPatternDao {
    public final b3.s.w database;

    public final b3.s.i<AllowPattern> insertAdapter;
    public final b3.s.h<AllowPattern> deleteAdapter;
    public final b3.s.h<AllowPattern> updateAdapter;
    public final b3.s.b0 clearStatement;

    public AllowPatternDao(b3.s.w database) {
        this.database = database;
        this.insertAdapter = new AllowPatternInsertAdapter(this, database);
        this.deleteAdapter = new AllowPatternDeleteAdapter(this, database);
        this.updateAdapter = new AllowPatternUpdateAdapter(this, database);
        this.clearStatement = new AllowPatternClearStatement(this, database);
    }

    public Object getAllowPatterns(kotlin.coroutines.Continuation<? super List<AllowPattern>> completion) {
        b3.s.z sql = b3.s.z.k("SELECT * FROM allow_pattern", 0);
        // The read passes false as the second argument, while updateAllowPattern passes true; the
        // database and completion are passed the same way in both.
        return b3.s.f.b(database, false, new AdBlockFilterQuery(this, sql), completion);
    }

    public Object updateAllowPattern(AllowPattern pattern, kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
        return b3.s.f.b(database, true, new UpdateAllowPatternTask(this, pattern), completion);
    }
}
