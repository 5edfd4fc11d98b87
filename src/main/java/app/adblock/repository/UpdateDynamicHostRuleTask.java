/*
 * Callable that passes one DynamicHostRule to the DAO's update adapter between the database's c()
 * and k() calls, then returns f3.l.a.
 */
package app.adblock.repository;

import app.adblock.model.DynamicHostRule;

import java.util.concurrent.Callable;

public class UpdateDynamicHostRuleTask implements Callable {
    public final DynamicRuleDao dao;
    public final DynamicHostRule rule;

    public UpdateDynamicHostRuleTask(DynamicRuleDao dao, DynamicHostRule rule) {
        this.dao = dao;
        this.rule = rule;
    }

    @Override
    public Object call() {
        dao.database.c();
        try {
            dao.updateAdapter.f(rule);
            dao.database.k();
            return f3.l.a;
        } finally {
            // In finally, so f() runs whether or not the update throws, while k() is skipped on
            // failure.
            dao.database.f();
        }
    }
}
