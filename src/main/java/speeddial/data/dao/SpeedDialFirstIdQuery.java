/*
 * Reads the first column of the query's first row as an Integer for SpeedDialDao.maxRank, closing
 * the cursor and calling C() in finally.
 */
package speeddial.data.dao;

import android.database.Cursor;

import b3.s.z;

import java.util.concurrent.Callable;

public class SpeedDialFirstIdQuery implements Callable {

    public final SpeedDialDao dao;
    public final z statement;

    public SpeedDialFirstIdQuery(SpeedDialDao dao, z statement) {
        super();
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public Object call() {
        Cursor cursor = b3.s.h0.a.b(this.dao.database, this.statement, false, null);
        try {
            // MAX(rank) on an empty table still yields one row holding NULL, so the isNull check
            // is what makes maxRank return null.
            return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
        } finally {
            cursor.close();
            this.statement.C();
        }
    }
}
