// Stand-in for the shortened name b3.u.a.f.i: androidx.sqlite.db.framework.FrameworkSQLiteStatement; each member hands on to it.
package b3.u.a.f;

import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

/**
 * A compiled statement. The real FrameworkSQLiteStatement is final and hides its SQLiteStatement,
 * which the app's generated code binds directly as {@code e}; this one keeps it in {@code e} and
 * hands every call to a FrameworkSQLiteStatement over the same SQLiteStatement.
 */
public final class i implements SupportSQLiteStatement {
    public final SQLiteStatement e;

    private final FrameworkSQLiteStatement delegate;

    public i(SQLiteStatement statement) {
        this.e = statement;
        this.delegate = new FrameworkSQLiteStatement(statement);
    }

    // executeUpdateDelete()
    public int h() {
        return delegate.executeUpdateDelete();
    }

    @Override
    public void execute() {
        delegate.execute();
    }

    @Override
    public int executeUpdateDelete() {
        return delegate.executeUpdateDelete();
    }

    @Override
    public long executeInsert() {
        return delegate.executeInsert();
    }

    @Override
    public long simpleQueryForLong() {
        return delegate.simpleQueryForLong();
    }

    @Override
    public String simpleQueryForString() {
        return delegate.simpleQueryForString();
    }

    @Override
    public void bindNull(int index) {
        delegate.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        delegate.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        delegate.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        delegate.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        delegate.bindBlob(index, value);
    }

    @Override
    public void clearBindings() {
        delegate.clearBindings();
    }

    @Override
    public void close() {
        delegate.close();
    }
}
