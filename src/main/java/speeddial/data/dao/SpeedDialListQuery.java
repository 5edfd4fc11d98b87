/*
 * Runs its query and maps each cursor row to a SpeedDial. All seven column indexes are resolved
 * before the loop, then read per row in constructor order. The cursor is closed and C() is called
 * on the statement in finally, unlike SpeedDialListQueryWithRelease, which leaves C() to finalize.
 */
package speeddial.data.dao;

import android.database.Cursor;

import b3.s.z;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import speeddial.data.model.SpeedDial;

public class SpeedDialListQuery implements Callable {

    public final SpeedDialDao dao;
    public final z statement;

    public SpeedDialListQuery(SpeedDialDao dao, z statement) {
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
            // The list is sized from getCount, so it does not grow while rows are added.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                String url = cursor.getString(urlIndex);
                String title = cursor.getString(titleIndex);
                // A NULL icon_data column comes back as null here, matching SpeedDial's use of
                // null for no icon; url and title behave the same way through getString.
                byte[] iconData = cursor.getBlob(iconDataIndex);
                long createdAt = cursor.getLong(createdAtIndex);
                long updatedAt = cursor.getLong(updatedAtIndex);
                int rank = cursor.getInt(rankIndex);
                list.add(new SpeedDial(id, url, title, iconData, createdAt, updatedAt, rank));
            }
        } finally {
            cursor.close();
            this.statement.C();
        }
        return list;
    }
}
