/*
 * Gives access to the speed_dial table through one database object w. The constructor builds four
 * statement adapters on it, and each write method wraps one callable that reaches those adapters
 * through this DAO's public fields, handing it to b3.s.f.b with the caller's Continuation. getList
 * instead returns a Flow tied to the table name.
 */
package speeddial.data.dao;

import b3.s.w;
import b3.s.z;

import speeddial.data.model.SpeedDial;

public final class SpeedDialDao {

    public final w database;

    public final b3.s.i<SpeedDial> insertAdapter;

    /**
     * Used by SpeedDialInsertAllCallable. Unlike insertAdapter, its statement does not overwrite
     * an existing row that clashes on id.
     */
    public final b3.s.i<SpeedDial> insertOrAbortAdapter;

    public final b3.s.h<SpeedDial> deleteAdapter;

    public final b3.s.h<SpeedDial> updateAdapter;

    public SpeedDialDao(w __db) {
        super();
        this.database = __db;
        this.insertAdapter = new SpeedDialInsertOrReplace(this, __db);
        this.insertOrAbortAdapter = new SpeedDialInsertOrAbort(this, __db);
        this.deleteAdapter = new SpeedDialDeletion(this, __db);
        this.updateAdapter = new SpeedDialUpdate(this, __db);
    }

    /** Every entry in rank order, emitted again after each change of the table. */
    public kotlinx.coroutines.flow.Flow<java.util.List<SpeedDial>> getList() {
        z query = z.k("SELECT * FROM speed_dial ORDER BY rank", 0);
        return androidx.room.CoroutinesRoom.createFlow(database, false, new String[]{"speed_dial"}, new SpeedDialListQueryWithRelease(this, query));
    }

    /** The highest rank, or null when there are no entries. */
    public Object maxRank(kotlin.coroutines.Continuation<? super Integer> completion) {
        z query = z.k("SELECT MAX(rank) FROM speed_dial", 0);
        // Passes false where insert, updateAll and delete pass true; that flag is the one argument
        // separating this read from those writes.
        return b3.s.f.b(database, false, new SpeedDialFirstIdQuery(this, query), completion);
    }

    public Object insert(SpeedDial speedDial, kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
        return b3.s.f.b(database, true, new SpeedDialInsertCallable(this, speedDial), completion);
    }

    public Object updateAll(java.util.List<SpeedDial> speedDials, kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
        return b3.s.f.b(database, true, new SpeedDialUpdateAllCallable(this, speedDials), completion);
    }

    public Object delete(SpeedDial speedDial, kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
        return b3.s.f.b(database, true, new SpeedDialDeleteCallable(this, speedDial), completion);
    }
}
