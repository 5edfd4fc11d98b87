// Stand-in for the shortened name b3.s.t: androidx.room.RoomDatabase.Callback; a is onCreate, b is onOpen.
package b3.s;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class t extends RoomDatabase.Callback {
    // onCreate(db); like the library's, the default does nothing.
    public void a(b3.u.a.b db) {
    }

    // onOpen(db); like the library's, the default does nothing.
    public void b(b3.u.a.b db) {
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        // Unlike Room's callback, a handle that is not a b3.u.a.b throws ClassCastException here.
        a((b3.u.a.b) db);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        b((b3.u.a.b) db);
    }

    /** The callback itself when it is a stand-in, else one that hands a and b on to it. */
    static t of(final RoomDatabase.Callback callback) {
        if (callback instanceof t) {
            return (t) callback;
        }
        return new t() {
            @Override
            public void a(b3.u.a.b db) {
                callback.onCreate(db);
            }

            @Override
            public void b(b3.u.a.b db) {
                callback.onOpen(db);
            }

            @Override
            public void onDestructiveMigration(SupportSQLiteDatabase db) {
                callback.onDestructiveMigration(db);
            }
        };
    }
}
