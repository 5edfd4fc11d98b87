// Stand-in for the shortened name b3.u.a.c: androidx.sqlite.db.SupportSQLiteOpenHelper (c.b: its Configuration); it is that interface.
package b3.u.a;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * An open helper whose databases are {@link b3.u.a.f.c} handles; {@link b3.u.a.f.c.OpenHelperFactory}
 * makes them.
 */
public interface c extends SupportSQLiteOpenHelper {

    /**
     * Stand-in for SupportSQLiteOpenHelper.Configuration, which is final: it builds and holds the
     * real one.
     */
    final class b {
        public final SupportSQLiteOpenHelper.Configuration configuration;

        public b(Context context, String name, SupportSQLiteOpenHelper.Callback callback) {
            // Always with useNoBackupDirectory and allowDataLossOnRecovery false, whatever Room's
            // builder would set.
            this.configuration = new SupportSQLiteOpenHelper.Configuration(context, name, callback, false, false);
        }
    }
}
