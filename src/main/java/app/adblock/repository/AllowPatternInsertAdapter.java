/*
 * Supplies the allow_pattern insert SQL and binds an AllowPattern's four fields to placeholders 1
 * to 4 in column order.
 */
package app.adblock.repository;

import app.adblock.model.AllowPattern;

public class AllowPatternInsertAdapter extends b3.s.i {
    public AllowPatternInsertAdapter(AllowPatternDao dao, b3.s.w database) {
        super(database);
    }

    @Override
    public void e(b3.u.a.f.i statement, Object value) {
        AllowPattern v = (AllowPattern) value;
        statement.e.bindLong(1, v.id);
        // Booleans are stored as 1 or 0.
        statement.e.bindLong(2, v.isEnabled ? 1L : 0L);
        if(v.pattern == null) {
            // A null pattern is bound as SQL NULL instead of being passed to bindString.
            statement.e.bindNull(3);
        } else {
            statement.e.bindString(3, v.pattern);
        }
        statement.e.bindLong(4, v.isHandcrafted ? 1L : 0L);
    }

    @Override
    public String c() {
        // nullif(?, 0) writes an id of 0 as NULL; OR ABORT fails only this statement on a
        // constraint conflict.
        return "INSERT OR ABORT INTO `allow_pattern` (`id`,`is_enabled`,`pattern`,`is_handcrafted`) VALUES (nullif(?, 0),?,?,?)";
    }
}
