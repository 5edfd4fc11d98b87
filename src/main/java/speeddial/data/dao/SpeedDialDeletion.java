/*
 * Binds only an entry's id into a delete-by-id statement. url, title, icon, times and rank are
 * ignored, so a stale copy with the right id still deletes the row.
 */
package speeddial.data.dao;

import b3.s.w;

import speeddial.data.model.SpeedDial;

public class SpeedDialDeletion extends b3.s.h {

    public SpeedDialDeletion(SpeedDialDao dao, w database) {
        super(database);
    }

    @Override
    public void e(b3.u.a.f.i statement, Object item) {
        statement.e.bindLong(1, ((SpeedDial) item).id);
    }

    @Override
    public String c() {
        return "DELETE FROM `speed_dial` WHERE `id` = ?";
    }
}
