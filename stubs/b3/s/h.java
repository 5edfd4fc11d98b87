// Stand-in for the shortened name b3.s.h: androidx.room.EntityDeletionOrUpdateAdapter; each member hands on to it.
package b3.s;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * c is createQuery and e is bind; the statements come from b3.u.a.f.c, so each is a b3.u.a.f.i.
 */
public abstract class h<T> extends EntityDeletionOrUpdateAdapter<T> {
    public h(RoomDatabase database) {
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

    // handle(entity)
    public int f(T entity) {
        return handle(entity);
    }

    // handleMultiple(entities)
    public int g(Iterable<? extends T> entities) {
        return handleMultiple(entities);
    }
}
