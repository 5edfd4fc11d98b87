/*
 * Binds only an AllowPattern's id to the single placeholder of a delete-by-id statement, so no
 * other field affects which row is removed.
 */
package app.adblock.repository;

import app.adblock.model.AllowPattern;

public class AllowPatternDeleteAdapter extends b3.s.h {
    public AllowPatternDeleteAdapter(AllowPatternDao dao, b3.s.w database) {
        super(database);
    }

    @Override
    public void e(b3.u.a.f.i statement, Object value) {
        AllowPattern v = (AllowPattern) value;
        statement.e.bindLong(1, v.id);
    }

    @Override
    public String c() {
        return "DELETE FROM `allow_pattern` WHERE `id` = ?";
    }
}
