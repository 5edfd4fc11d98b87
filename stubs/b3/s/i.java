// Stand-in for the shortened name b3.s.i: androidx.room.EntityInsertionAdapter; each member hands on to it.
package b3.s;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * c is createQuery and e is bind; the statements come from b3.u.a.f.c, so each is a b3.u.a.f.i.
 */
public abstract class i<T> extends EntityInsertionAdapter<T> {
    public i(RoomDatabase database) {
        super(database);
    }

    public abstract String c();

    public abstract void e(b3.u.a.f.i statement, T entity);

    @Override
    protected String createQuery() {
        return c();
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, T entity) {
        // Unlike Room's bind, a statement that is not a b3.u.a.f.i throws ClassCastException here.
        e((b3.u.a.f.i) statement, entity);
    }

    // insert(entities)
    public void f(Iterable<? extends T> entities) {
        insert(entities);
    }

    // insert(entity)
    public void g(T entity) {
        insert(entity);
    }

    // insertAndReturnId(entity)
    public long h(T entity) {
        return insertAndReturnId(entity);
    }
}
