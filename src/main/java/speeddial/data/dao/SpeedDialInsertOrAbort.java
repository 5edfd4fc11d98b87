/*
 * Fills the seven placeholders of an INSERT OR ABORT into speed_dial from a SpeedDial, in column
 * order. If the row clashes with an existing one, SQLite aborts the statement instead of
 * overwriting.
 */
package speeddial.data.dao;

import b3.s.w;

import speeddial.data.model.SpeedDial;

public class SpeedDialInsertOrAbort extends b3.s.i {

    public SpeedDialInsertOrAbort(SpeedDialDao dao, w database) {
        super(database);
    }

    @Override
    public void e(b3.u.a.f.i statement, Object item) {
        SpeedDial value = (SpeedDial) item;
        // nullif(?, 0) in the SQL turns id 0 into NULL. A SpeedDial() therefore inserts with no id
        // of its own, while an entry with id 5 is written as 5.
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
    }

    @Override
    public String c() {
        return "INSERT OR ABORT INTO `speed_dial` (`id`,`url`,`title`,`icon_data`,`created_at`,`updated_at`,`rank`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }
}
