/*
 * Supplies the allow_pattern update SQL and binds an AllowPattern to it, with the same 1/0
 * booleans and NULL pattern handling as the insert adapter.
 */
package app.adblock.repository;

import app.adblock.model.AllowPattern;

public class AllowPatternUpdateAdapter extends b3.s.h {
    public AllowPatternUpdateAdapter(AllowPatternDao dao, b3.s.w database) {
        super(database);
    }

    @Override
    public void e(b3.u.a.f.i statement, Object value) {
        AllowPattern v = (AllowPattern) value;
        statement.e.bindLong(1, v.id);
        statement.e.bindLong(2, v.isEnabled ? 1L : 0L);
        if(v.pattern == null) {
            statement.e.bindNull(3);
        } else {
            statement.e.bindString(3, v.pattern);
        }
        statement.e.bindLong(4, v.isHandcrafted ? 1L : 0L);
        // The id is bound twice: placeholder 1 rewrites the column and placeholder 5 selects the
        // row, so a pattern with id 7 updates row 7 and keeps id 7.
        statement.e.bindLong(5, v.id);
    }

    @Override
    public String c() {
        return "UPDATE OR ABORT `allow_pattern` SET `id` = ?,`is_enabled` = ?,`pattern` = ?,`is_handcrafted` = ? WHERE `id` = ?";
    }
}
