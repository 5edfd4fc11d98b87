/*
 * Rewrites every column of one speed_dial row from a SpeedDial, finding the row by id. UPDATE OR
 * ABORT makes SQLite abort the statement on a constraint clash.
 */
package speeddial.data.dao;

import b3.s.w;

import speeddial.data.model.SpeedDial;

public class SpeedDialUpdate extends b3.s.h {

    public SpeedDialUpdate(SpeedDialDao dao, w database) {
        super(database);
    }

    @Override
    public void e(b3.u.a.f.i statement, Object item) {
        SpeedDial value = (SpeedDial) item;
        statement.e.bindLong(1, value.id);
        if (value.url != null) {
            statement.e.bindString(2, value.url);
        } else {
            statement.e.bindNull(2);
        }

        if (value.title != null) {
            statement.e.bindString(3, value.title);
        } else {
            statement.e.bindNull(3);
        }

        if (value.iconData != null) {
            statement.e.bindBlob(4, value.iconData);
        } else {
            statement.e.bindNull(4);
        }

        statement.e.bindLong(5, value.createdAt);
        statement.e.bindLong(6, value.updatedAt);
        statement.e.bindLong(7, value.rank);
        // id is bound twice, at position 1 for SET and 8 for WHERE, so the row keeps its id. An
        // entry with id 7 and rank 3 sets row 7's rank to 3, and an id with no row changes
        // nothing.
        statement.e.bindLong(8, value.id);
    }

    @Override
    public String c() {
        return "UPDATE OR ABORT `speed_dial` SET `id` = ?,`url` = ?,`title` = ?,`icon_data` = ?,`created_at` = ?,`updated_at` = ?,`rank` = ? WHERE `id` = ?";
    }
}
