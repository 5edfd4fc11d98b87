package speeddial.data.dao;

import android.database.Cursor;

import b3.s.w;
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
        w database = this.dao.database;
        z statement = this.statement;
        Integer valueOf = null;
        Cursor cursor = b3.s.h0.a.b(database, statement, false, null);
        try {
            // Reads only column 0 of the first row. The result is null when there are no rows or
            // that value is NULL.
            return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : valueOf;
        } finally {
            cursor.close();
            this.statement.C();
        }
    }
}
