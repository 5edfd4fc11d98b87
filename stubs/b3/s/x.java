// Stand-in for the shortened name b3.s.x: androidx.room.RoomOpenHelper (x.a: its Delegate); it is that class.
package b3.s;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class x extends RoomOpenHelper {
    public x(DatabaseConfiguration configuration, a delegate, String identityHash, String legacyHash) {
        super(configuration, delegate, identityHash, legacyHash);
    }

    /**
     * RoomOpenHelper.Delegate under the generated code's shortened names: a createAllTables,
     * b dropAllTables, c onCreate, d onOpen, e onPostMigrate, f onPreMigrate, g onValidateSchema.
     * The handles come from b3.u.a.f.c's open helper, so each is a b3.u.a.b.
     */
    public abstract static class a extends RoomOpenHelper.Delegate {
        public a(int version) {
            super(version);
        }

        public abstract void a(b3.u.a.b db);

        public abstract void b(b3.u.a.b db);

        public abstract void c(b3.u.a.b db);

        public abstract void d(b3.u.a.b db);

        public abstract void e(b3.u.a.b db);

        public abstract void f(b3.u.a.b db);

        public abstract y g(b3.u.a.b db);

        @Override
        public void createAllTables(SupportSQLiteDatabase db) {
            // Each hand-off casts the handle to b3.u.a.b, so a handle of another type throws
            // ClassCastException, unlike Room's delegate.
            a((b3.u.a.b) db);
        }

        @Override
        public void dropAllTables(SupportSQLiteDatabase db) {
            b((b3.u.a.b) db);
        }

        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            c((b3.u.a.b) db);
        }

        @Override
        public void onOpen(SupportSQLiteDatabase db) {
            d((b3.u.a.b) db);
        }

        @Override
        public void onPostMigrate(SupportSQLiteDatabase db) {
            e((b3.u.a.b) db);
        }

        @Override
        public void onPreMigrate(SupportSQLiteDatabase db) {
            f((b3.u.a.b) db);
        }

        @Override
        public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            return g((b3.u.a.b) db);
        }
    }
}
