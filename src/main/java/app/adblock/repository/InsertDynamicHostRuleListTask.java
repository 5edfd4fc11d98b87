/*
 * Callable that passes the whole rules list to the insertion adapter's f() between the database's
 * c() and k() calls, then returns f3.l.a.
 */
package app.adblock.repository;

import java.util.List;
import java.util.concurrent.Callable;

public class InsertDynamicHostRuleListTask implements Callable {
    public final DynamicRuleDao dao;
    public final List rules;

    public InsertDynamicHostRuleListTask(DynamicRuleDao dao, List rules) {
        this.dao = dao;
        this.rules = rules;
    }

    @Override
    public Object call() {
        dao.database.c();
        try {
            dao.insertionAdapter.f(rules);
            dao.database.k();
            return f3.l.a;
        } finally {
            // The database's f() runs even if the insert throws.
            dao.database.f();
        }
    }
}
