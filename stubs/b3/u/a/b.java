// Stand-in for the shortened name b3.u.a.b: androidx.sqlite.db.SupportSQLiteDatabase; it is that interface.
package b3.u.a;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The database handle that the app's Room code receives. Every one that Room hands to it comes
 * from {@link b3.u.a.f.c.OpenHelperFactory}, so it is a {@link b3.u.a.f.c}.
 */
public interface b extends SupportSQLiteDatabase {
}
