// Stand-in for the shortened name b3.s.z: androidx.room.RoomSQLiteQuery; each member hands on to it.
package b3.s;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * RoomSQLiteQuery is final with a private constructor, so this query holds one from Room's pool
 * and hands every call to it.
 */
public final class z implements SupportSQLiteQuery, SupportSQLiteProgram {
    private final RoomSQLiteQuery query;

    private z(RoomSQLiteQuery query) {
        this.query = query;
    }

    // acquire(sql, argumentCount)
    public static z k(String sql, int argumentCount) {
        // Each call wraps whatever query Room's pool hands out in a new z; after C() returns it to
        // the pool, that query may be handed out again.
        return new z(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    // bindLong(index, value)
    public void t(int index, long value) {
        query.bindLong(index, value);
    }

    // release()
    public void C() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public void bindNull(int index) {
        query.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        query.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        query.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        query.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        query.bindBlob(index, value);
    }

    @Override
    public void clearBindings() {
        query.clearBindings();
    }

    @Override
    public void close() {
        query.close();
    }
}
