/*
 * Supplies the dynamic_host_rule update SQL and binds a DynamicHostRule to it, with the same NULL,
 * action and 1/0 handling as the insert adapter.
 */
package app.adblock.repository;

import app.adblock.model.DynamicHostRule;

public class DynamicHostRuleUpdateAdapter extends b3.s.h {
    public DynamicHostRuleUpdateAdapter(DynamicRuleDao dao, b3.s.w database) {
        super(database);
    }

    @Override
    public void e(b3.u.a.f.i statement, Object value) {
        DynamicHostRule v = (DynamicHostRule) value;
        statement.e.bindLong(1, v.id);
        if(v.source == null) {
            statement.e.bindNull(2);
        } else {
            statement.e.bindString(2, v.source);
        }
        if(v.destination == null) {
            statement.e.bindNull(3);
        } else {
            statement.e.bindString(3, v.destination);
        }
        statement.e.bindLong(4, v.action);
        statement.e.bindLong(5, v.isEnabled ? 1L : 0L);
        // The id fills both the SET and the WHERE placeholders, so a rule with id 3 rewrites row 3
        // and keeps id 3; an id that matches no row changes nothing.
        statement.e.bindLong(6, v.id);
    }

    @Override
    public String c() {
        return "UPDATE OR ABORT `dynamic_host_rule` SET `id` = ?,`source` = ?,`destination` = ?,`action` = ?,`is_enabled` = ? WHERE `id` = ?";
    }
}
