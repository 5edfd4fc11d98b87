// Stand-in for the shortened name b3.u.a.f.c: androidx.sqlite.db.framework.FrameworkSQLiteDatabase (with its open helper and factory); each member hands on to it.
package b3.u.a.f;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.util.Pair;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * A framework database handle. The real FrameworkSQLiteDatabase is final and hides its
 * SQLiteDatabase, which the app's generated code reads as {@code e}; this handle keeps it in
 * {@code e} and hands every call to a FrameworkSQLiteDatabase over the same SQLiteDatabase.
 * Compiled statements come back as {@link i}, whose SQLiteStatement the app binds directly.
 */
public final class c implements b3.u.a.b {
    public final SQLiteDatabase e;

    private final SupportSQLiteDatabase delegate;

    public c(SQLiteDatabase database) {
        this.e = database;
        this.delegate = new FrameworkSQLiteDatabase(database);
    }

    @Override
    public SupportSQLiteStatement compileStatement(String sql) {
        // Compiled on e, not through delegate, so the result is an i over the framework
        // SQLiteStatement instead of FrameworkSQLiteDatabase's FrameworkSQLiteStatement. It still
        // shares the transactions begun through delegate, since both use the same SQLiteDatabase.
        return new i(e.compileStatement(sql));
    }

    @Override
    public void beginTransaction() {
        delegate.beginTransaction();
    }

    @Override
    public void beginTransactionNonExclusive() {
        delegate.beginTransactionNonExclusive();
    }

    @Override
    public void beginTransactionWithListener(SQLiteTransactionListener listener) {
        delegate.beginTransactionWithListener(listener);
    }

    @Override
    public void beginTransactionWithListenerNonExclusive(SQLiteTransactionListener listener) {
        delegate.beginTransactionWithListenerNonExclusive(listener);
    }

    @Override
    public void endTransaction() {
        delegate.endTransaction();
    }

    @Override
    public void setTransactionSuccessful() {
        delegate.setTransactionSuccessful();
    }

    @Override
    public boolean inTransaction() {
        return delegate.inTransaction();
    }

    @Override
    public boolean isDbLockedByCurrentThread() {
        return delegate.isDbLockedByCurrentThread();
    }

    @Override
    public boolean yieldIfContendedSafely() {
        return delegate.yieldIfContendedSafely();
    }

    @Override
    public boolean yieldIfContendedSafely(long sleepAfterYieldDelayMillis) {
        return delegate.yieldIfContendedSafely(sleepAfterYieldDelayMillis);
    }

    @Override
    public boolean isExecPerConnectionSQLSupported() {
        return delegate.isExecPerConnectionSQLSupported();
    }

    @Override
    public void execPerConnectionSQL(String sql, Object[] bindArgs) {
        delegate.execPerConnectionSQL(sql, bindArgs);
    }

    @Override
    public int getVersion() {
        return delegate.getVersion();
    }

    @Override
    public void setVersion(int version) {
        delegate.setVersion(version);
    }

    @Override
    public long getMaximumSize() {
        return delegate.getMaximumSize();
    }

    @Override
    public long setMaximumSize(long numBytes) {
        return delegate.setMaximumSize(numBytes);
    }

    @Override
    public long getPageSize() {
        return delegate.getPageSize();
    }

    @Override
    public void setPageSize(long numBytes) {
        delegate.setPageSize(numBytes);
    }

    @Override
    public Cursor query(String query) {
        return delegate.query(query);
    }

    @Override
    public Cursor query(String query, Object[] bindArgs) {
        return delegate.query(query, bindArgs);
    }

    @Override
    public Cursor query(SupportSQLiteQuery query) {
        return delegate.query(query);
    }

    @Override
    public Cursor query(SupportSQLiteQuery query, CancellationSignal cancellationSignal) {
        return delegate.query(query, cancellationSignal);
    }

    @Override
    public long insert(String table, int conflictAlgorithm, ContentValues values) throws SQLException {
        return delegate.insert(table, conflictAlgorithm, values);
    }

    @Override
    public int delete(String table, String whereClause, Object[] whereArgs) {
        return delegate.delete(table, whereClause, whereArgs);
    }

    @Override
    public int update(String table, int conflictAlgorithm, ContentValues values, String whereClause, Object[] whereArgs) {
        return delegate.update(table, conflictAlgorithm, values, whereClause, whereArgs);
    }

    @Override
    public void execSQL(String sql) throws SQLException {
        delegate.execSQL(sql);
    }

    @Override
    public void execSQL(String sql, Object[] bindArgs) throws SQLException {
        delegate.execSQL(sql, bindArgs);
    }

    @Override
    public boolean isReadOnly() {
        return delegate.isReadOnly();
    }

    @Override
    public boolean isOpen() {
        return delegate.isOpen();
    }

    @Override
    public boolean needUpgrade(int newVersion) {
        return delegate.needUpgrade(newVersion);
    }

    @Override
    public String getPath() {
        return delegate.getPath();
    }

    @Override
    public void setLocale(Locale locale) {
        delegate.setLocale(locale);
    }

    @Override
    public void setMaxSqlCacheSize(int cacheSize) {
        delegate.setMaxSqlCacheSize(cacheSize);
    }

    @Override
    public void setForeignKeyConstraintsEnabled(boolean enabled) {
        delegate.setForeignKeyConstraintsEnabled(enabled);
    }

    @Override
    public boolean enableWriteAheadLogging() {
        return delegate.enableWriteAheadLogging();
    }

    @Override
    public void disableWriteAheadLogging() {
        delegate.disableWriteAheadLogging();
    }

    @Override
    public boolean isWriteAheadLoggingEnabled() {
        return delegate.isWriteAheadLoggingEnabled();
    }

    @Override
    public List<Pair<String, String>> getAttachedDbs() {
        return delegate.getAttachedDbs();
    }

    @Override
    public boolean isDatabaseIntegrityOk() {
        return delegate.isDatabaseIntegrityOk();
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }

    /**
     * Makes the open helpers of databases built through the builder stand-in (b3.s.s installs it),
     * so that Room hands the app's code {@link c} handles.
     */
    public static final class OpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
        // create(configuration), with the configuration in its stand-in form.
        public b3.u.a.c a(b3.u.a.c.b configuration) {
            return create(configuration.configuration);
        }

        @Override
        public OpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
            return new OpenHelper(configuration);
        }
    }

    /**
     * FrameworkSQLiteOpenHelper's work: an android SQLiteOpenHelper whose databases reach the
     * callback, and the caller, as {@link c} handles (one per SQLiteDatabase).
     */
    public static final class OpenHelper implements b3.u.a.c {
        private final String name;

        private final SupportSQLiteOpenHelper.Callback callback;

        private final SQLiteOpenHelper helper;

        private c wrapped;

        /**
         * Unlike FrameworkSQLiteOpenHelper, allowDataLossOnRecovery is never read, and the
         * SQLiteOpenHelper is made at once rather than on first use.
         */
        public OpenHelper(SupportSQLiteOpenHelper.Configuration configuration) {
            this.name = configuration.name;
            this.callback = configuration.callback;
            String path = configuration.name;
            if (configuration.useNoBackupDirectory && path != null) {
                path = new File(configuration.context.getNoBackupFilesDir(), path).getAbsolutePath();
            }
            this.helper = new SQLiteOpenHelper(configuration.context, path, null, callback.version,
                    db -> callback.onCorruption(wrap(db))) {
                @Override
                public void onConfigure(SQLiteDatabase db) {
                    callback.onConfigure(wrap(db));
                }

                @Override
                public void onCreate(SQLiteDatabase db) {
                    callback.onCreate(wrap(db));
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    callback.onUpgrade(wrap(db), oldVersion, newVersion);
                }

                @Override
                public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    callback.onDowngrade(wrap(db), oldVersion, newVersion);
                }

                @Override
                public void onOpen(SQLiteDatabase db) {
                    callback.onOpen(wrap(db));
                }
            };
        }

        private synchronized c wrap(SQLiteDatabase db) {
            if (wrapped == null || wrapped.e != db) {
                wrapped = new c(db);
            }
            return wrapped;
        }

        @Override
        public String getDatabaseName() {
            return name;
        }

        @Override
        public void setWriteAheadLoggingEnabled(boolean enabled) {
            helper.setWriteAheadLoggingEnabled(enabled);
        }

        @Override
        public SupportSQLiteDatabase getWritableDatabase() {
            return wrap(helper.getWritableDatabase());
        }

        @Override
        public SupportSQLiteDatabase getReadableDatabase() {
            return wrap(helper.getReadableDatabase());
        }

        @Override
        public void close() {
            helper.close();
        }
    }
}
