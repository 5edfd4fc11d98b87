// Stand-in for the shortened name b3.s.w: androidx.room.RoomDatabase; each member hands on to it.
package b3.s;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's Room databases. The generated *_Impl classes implement e (createOpenHelper)
 * and d (createInvalidationTracker) in their shortened forms, read the callbacks as h and store the
 * opened handle in a_3.
 */
public abstract class w extends RoomDatabase {
    // mDatabase, as the generated code writes it (under either spelling); h(db) passes it on to
    // mDatabase.
    public volatile b3.u.a.b a_3;

    public volatile b3.u.a.b a;

    // mCallbacks, each in its stand-in form.
    public List<t> h;

    // createOpenHelper(configuration)
    public abstract b3.u.a.c e(g configuration);

    // createInvalidationTracker()
    public abstract q d();

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return e(g.of(config));
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return d();
    }

    @Override
    public void init(DatabaseConfiguration configuration) {
        List<t> callbacks = null;
        if (configuration.callbacks != null) {
            callbacks = new ArrayList<>(configuration.callbacks.size());
            for (RoomDatabase.Callback callback : configuration.callbacks) {
                callbacks.add(t.of(callback));
            }
        }
        // Holds one t per configured callback, either the callback itself or a wrapper from t.of;
        // it is null when configuration.callbacks is null.
        h = callbacks;
        super.init(configuration);
    }

    // internalInitInvalidationTracker(db), after handing the opened handle to mDatabase (the
    // generated code stores it in a_3 only).
    public void h(b3.u.a.b db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    // beginTransaction()
    public void c() {
        beginTransaction();
    }

    // setTransactionSuccessful()
    public void k() {
        setTransactionSuccessful();
    }

    // endTransaction()
    public void f() {
        endTransaction();
    }

    /**
     * The generated clearAllTables(): empties every table that the invalidation tracker (q) was
     * made with, in one transaction, then checkpoints and vacuums.
     */
    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            // The cast holds because Room builds its tracker from createInvalidationTracker, which
            // here returns d().
            for (String table : ((q) getInvalidationTracker()).tableNames) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }
}
