/*
 * Data access for dynamic_host_rule rows: the constructor builds insert, delete, update and clear
 * helpers that all share one database, and getAllRules reads the whole table. TransactionCallable
 * reaches into this DAO for its database and clear statement.
 */
package app.adblock.repository;

import app.adblock.model.DynamicHostRule;
import java.util.List;
import kotlin.coroutines.Continuation;

public final class DynamicRuleDao {
    public final b3.s.w database;
    public final b3.s.i<DynamicHostRule> insertionAdapter;
    public final b3.s.h<DynamicHostRule> deletionAdapter;
    public final b3.s.h<DynamicHostRule> updateAdapter;
    public final b3.s.b0 clearStatement;

    public DynamicRuleDao(b3.s.w database) {
        this.database = database;
        this.insertionAdapter = new DynamicHostRuleInsertAdapter(this, database);
        this.deletionAdapter = new DynamicHostRuleDeleteAdapter(this, database);
        this.updateAdapter = new DynamicHostRuleUpdateAdapter(this, database);
        this.clearStatement = new DynamicHostRuleClearStatement(this, database);
    }

    public Object getAllRules(Continuation<? super List<DynamicHostRule>> continuation) {
        // Every column of every row is selected. The query and this DAO go into a
        // DynamicHostRuleQueryTask, which is handed with the continuation to b3.s.f.b.
        b3.s.z query = b3.s.z.k("SELECT * FROM dynamic_host_rule", 0);
        return b3.s.f.b(this.database, false, new DynamicHostRuleQueryTask(this, query), continuation);
    }
}
