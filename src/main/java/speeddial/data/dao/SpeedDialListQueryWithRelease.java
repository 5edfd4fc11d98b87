/*
 * Feeds SpeedDialDao.getList: each call runs the same statement and maps every row to a SpeedDial.
 * The seven column indexes are looked up first, then read per row in constructor order. The cursor
 * is closed after each call, but C() on the statement is left to finalize.
 */
package speeddial.data.dao;

import android.database.Cursor;

import b3.s.z;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import speeddial.data.model.SpeedDial;

public class SpeedDialListQueryWithRelease implements Callable {

    public final SpeedDialDao dao;
    public final z statement;

    public SpeedDialListQueryWithRelease(SpeedDialDao dao, z statement) {
        super();
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public Object call() {
        Cursor cursor = b3.s.h0.a.b(this.dao.database, this.statement, false, null);
        ArrayList<SpeedDial> list;
        try {
            int idIndex = b3.a.j.S(cursor, "id");
            int urlIndex = b3.a.j.S(cursor, "url");
            int titleIndex = b3.a.j.S(cursor, "title");
            int iconDataIndex = b3.a.j.S(cursor, "icon_data");
            int createdAtIndex = b3.a.j.S(cursor, "created_at");
            int updatedAtIndex = b3.a.j.S(cursor, "updated_at");
            int rankIndex = b3.a.j.S(cursor, "rank");
            // The capacity comes from getCount, so filling the list needs no resizing.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                String url = cursor.getString(urlIndex);
                String title = cursor.getString(titleIndex);
                // A NULL icon_data column yields null, which SpeedDial treats as having no icon.
                byte[] iconData = cursor.getBlob(iconDataIndex);
                long createdAt = cursor.getLong(createdAtIndex);
                long updatedAt = cursor.getLong(updatedAtIndex);
                int rank = cursor.getInt(rankIndex);
                // Rows are appended in cursor order, which getList's ORDER BY rank makes
                // ascending, for example ranks 0, 2, 5.
                list.add(new SpeedDial(id, url, title, iconData, createdAt, updatedAt, rank));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    // The query is reused on every call, so it is released only when this callable is collected.
    @Override
    public void finalize() {
        this.statement.C();
    }
}
