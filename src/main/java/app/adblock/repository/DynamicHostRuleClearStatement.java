/*
 * Supplies the SQL that empties the dynamic_host_rule table to a statement base class built on the
 * given database.
 */
package app.adblock.repository;

public class DynamicHostRuleClearStatement extends b3.s.b0 {
    public DynamicHostRuleClearStatement(DynamicRuleDao dao, b3.s.w database) {
        super(database);
    }

    @Override
    public String c() {
        return "DELETE FROM dynamic_host_rule";
    }
}
