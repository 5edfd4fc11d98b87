// Stand-in for the shortened name b3.s.g: androidx.room.DatabaseConfiguration; a is the open-helper factory, b the context, c the name.
package b3.s;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

/**
 * A copy of the configuration that Room hands to createOpenHelper, under the shortened field names
 * that the generated code reads. Its factory is the stand-in one, whose open helpers hand out
 * b3.u.a.f.c handles.
 */
public class g extends DatabaseConfiguration {
    public final b3.u.a.f.c.OpenHelperFactory a;

    public final Context b;

    public final String c;

    private final DatabaseConfiguration source;

    g(DatabaseConfiguration source, b3.u.a.f.c.OpenHelperFactory factory) {
        super(source.context, source.name, factory, source.migrationContainer, source.callbacks,
                source.allowMainThreadQueries, source.journalMode, source.queryExecutor,
                source.transactionExecutor, source.multiInstanceInvalidationServiceIntent,
                source.requireMigration, source.allowDestructiveMigrationOnDowngrade, null,
                source.copyFromAssetPath, source.copyFromFile, source.copyFromInputStream,
                source.prepackagedDatabaseCallback, source.typeConverters, source.autoMigrationSpecs);
        this.a = factory;
        this.b = source.context;
        this.c = source.name;
        this.source = source;
    }

    /**
     * The configuration in its stand-in form. Room's own framework factory is swapped for the
     * stand-in one (same work, b3.u.a.f.c handles); any other factory cannot give the generated
     * code its framework handles.
     */
    static g of(DatabaseConfiguration configuration) {
        if (configuration instanceof g) {
            return (g) configuration;
        }
        // Unlike Room, which accepts any open-helper factory, only these two kinds pass. A
        // framework factory is swapped for a new b3.u.a.f.c.OpenHelperFactory, so the helpers are
        // not FrameworkSQLiteOpenHelper.
        if (configuration.sqliteOpenHelperFactory instanceof b3.u.a.f.c.OpenHelperFactory) {
            return new g(configuration, (b3.u.a.f.c.OpenHelperFactory) configuration.sqliteOpenHelperFactory);
        }
        if (configuration.sqliteOpenHelperFactory instanceof FrameworkSQLiteOpenHelperFactory) {
            return new g(configuration, new b3.u.a.f.c.OpenHelperFactory());
        }
        throw new IllegalStateException("The generated Room code needs framework database handles, not those of "
                + configuration.sqliteOpenHelperFactory);
    }

    // The set of versions not requiring migration is private to Room's configuration: ask it.
    @Override
    public boolean isMigrationRequired(int fromVersion, int toVersion) {
        return source.isMigrationRequired(fromVersion, toVersion);
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean isMigrationRequiredFrom(int version) {
        return source.isMigrationRequiredFrom(version);
    }
}
