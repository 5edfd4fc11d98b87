// Stand-in for the shortened name b3.s.s: androidx.room.RoomDatabase.Builder; each member hands on to it.
package b3.s;

import android.content.Context;

import androidx.room.RoomDatabase;

import java.util.Set;
import java.util.TreeMap;

/**
 * Room's builder, with the migration container (j) and the migration versions (k) that the app
 * fills in directly. It installs the stand-in open-helper factory, so the built database hands the
 * generated code b3.u.a.f.c handles.
 */
public class s extends RoomDatabase.Builder<w> {
    // migrationContainer; build (b) hands its migrations to Room's builder.
    public final v j = new v();

    // migrationStartAndEndVersions; Room's builder keeps its own from the migrations it is given.
    public Set<Integer> k;

    @SuppressWarnings("unchecked")
    public s(Context context, Class<? extends w> klass, String name) {
        super(context, (Class<w>) klass, name);
        // Unlike Room, which defaults to FrameworkSQLiteOpenHelperFactory, this always installs
        // b3.u.a.f.c.OpenHelperFactory; a later openHelperFactory call replaces it.
        openHelperFactory(new b3.u.a.f.c.OpenHelperFactory());
    }

    // addCallback(callback)
    public s a(t callback) {
        addCallback(callback);
        return this;
    }

    // build()
    public w b() {
        for (TreeMap<Integer, b3.s.g0.a> byEnd : j.a.values()) {
            for (b3.s.g0.a migration : byEnd.values()) {
                addMigrations(migration);
            }
        }
        return build();
    }

    // fallbackToDestructiveMigration()
    public s c() {
        fallbackToDestructiveMigration();
        return this;
    }
}
