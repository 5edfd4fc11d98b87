// Stand-in for the shortened name b3.s.b0: androidx.room.SharedSQLiteStatement; it is that class, with its statement (c) and lock (a_3) in view.
package b3.s;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The app's code releases a shared statement itself, comparing with the cached statement (c) and
 * clearing the lock (a_3). Room keeps both private, so this class keeps them and does
 * SharedSQLiteStatement's acquire and release over them.
 */
public abstract class b0 extends SharedSQLiteStatement {
    // The lock: set while the cached statement is handed out.
    public final AtomicBoolean a_3 = new AtomicBoolean(false);

    // The cached statement, compiled on first use.
    public volatile b3.u.a.f.i c;

    private final RoomDatabase database;

    public b0(RoomDatabase database) {
        super(database);
        this.database = database;
    }

    // createQuery()
    public abstract String c();

    @Override
    protected String createQuery() {
        return c();
    }

    // acquire()
    public b3.u.a.f.i a() {
        return (b3.u.a.f.i) acquire();
    }

    // release(statement)
    public void d(b3.u.a.f.i statement) {
        release(statement);
    }

    @Override
    public SupportSQLiteStatement acquire() {
        assertNotMainThread();
        if (a_3.compareAndSet(false, true)) {
            synchronized (this) {
                if (c == null) {
                    // Unlike Room's statement, the compiled statement is cast to b3.u.a.f.i, so a
                    // database that hands out another statement type throws ClassCastException
                    // here.
                    c = (b3.u.a.f.i) database.compileStatement(createQuery());
                }
                return c;
            }
        }
        return database.compileStatement(createQuery());
    }

    @Override
    public void release(SupportSQLiteStatement statement) {
        if (statement == c) {
            a_3.set(false);
        }
    }
}
