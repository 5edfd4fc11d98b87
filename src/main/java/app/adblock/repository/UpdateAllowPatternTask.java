/*
 * Callable that passes one AllowPattern to the DAO's update adapter between the database's c() and
 * k() calls, then returns f3.l.a.
 */
package app.adblock.repository;

import app.adblock.model.AllowPattern;

import java.util.concurrent.Callable;

public class UpdateAllowPatternTask implements Callable {
    public final AllowPatternDao dao;
    public final AllowPattern pattern;

    public UpdateAllowPatternTask(AllowPatternDao dao, AllowPattern pattern) {
        this.dao = dao;
        this.pattern = pattern;
    }

    @Override
    public Object call() {
        dao.database.c();
        try {
            dao.updateAdapter.f(pattern);
            dao.database.k();
            return f3.l.a;
        } finally {
            // In finally, so f() runs whether or not the update throws, while k() is skipped on
            // failure.
            dao.database.f();
        }
    }
}
