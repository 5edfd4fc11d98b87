/*
 * Holds the insert, update and delete adapters for AdBlockEntity rows, all built on the one
 * database this DAO keeps. deleteFilterList wraps the entity in a DeleteFilterListTask and passes
 * it, with true and the completion, to b3.s.f.b, returning what that call returns.
 */
package app.adblock.repository;

import app.adblock.model.AdBlockEntity;

public final class FilterListDao {
    public final b3.s.w database;

    public final b3.s.i<AdBlockEntity> insertAdapter;
    public final b3.s.h<AdBlockEntity> updateAdapter;
    public final b3.s.h<AdBlockEntity> deleteAdapter;

    public FilterListDao(b3.s.w database) {
        this.database = database;
        this.insertAdapter = new AdBlockEntityInsertAdapter(this, database);
        this.updateAdapter = new AdBlockEntityUpdateAdapter(this, database);
        this.deleteAdapter = new AdBlockEntityDeleteAdapter(this, database);
    }

    public Object deleteFilterList(AdBlockEntity entity, kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
        return b3.s.f.b(database, true, new DeleteFilterListTask(this, entity), completion);
    }
}
