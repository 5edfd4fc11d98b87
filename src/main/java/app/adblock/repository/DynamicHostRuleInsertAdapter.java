/*
 * Supplies the dynamic_host_rule insert SQL and binds a DynamicHostRule's five fields to
 * placeholders 1 to 5 in column order.
 */
package app.adblock.repository;

import app.adblock.model.DynamicHostRule;

public class DynamicHostRuleInsertAdapter extends b3.s.i {
    public DynamicHostRuleInsertAdapter(DynamicRuleDao dao, b3.s.w database) {
        super(database);
    }

    @Override
    public void e(b3.u.a.f.i statement, Object value) {
        DynamicHostRule v = (DynamicHostRule) value;
        statement.e.bindLong(1, v.id);
        // source and destination are each bound as SQL NULL when null, or as text otherwise.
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
        // action is stored as its raw int, and isEnabled as 1 or 0.
        statement.e.bindLong(4, v.action);
        statement.e.bindLong(5, v.isEnabled ? 1L : 0L);
    }

    @Override
    public String c() {
        // nullif(?, 0) writes an id of 0 as NULL; OR ABORT fails just this statement on a
        // constraint conflict.
        return "INSERT OR ABORT INTO `dynamic_host_rule` (`id`,`source`,`destination`,`action`,`is_enabled`) VALUES (nullif(?, 0),?,?,?,?)";
    }
}
