/*
 * Binds only a DynamicHostRule's id to the single placeholder of a delete-by-id statement, so no
 * other field affects which dynamic_host_rule row is removed.
 */
package app.adblock.repository;

import app.adblock.model.DynamicHostRule;

public class DynamicHostRuleDeleteAdapter extends b3.s.h {
    public DynamicHostRuleDeleteAdapter(DynamicRuleDao dao, b3.s.w database) {
        super(database);
    }

    @Override
    public void e(b3.u.a.f.i statement, Object value) {
        DynamicHostRule v = (DynamicHostRule) value;
        statement.e.bindLong(1, v.id);
    }

    @Override
    public String c() {
        return "DELETE FROM `dynamic_host_rule` WHERE `id` = ?";
    }
}
