/*
 * Callable that inserts one AllowPattern through the insert adapter's h(), bracketed by the
 * database's c(), k() and f() calls.
 */
package app.adblock.repository;

import app.adblock.model.AllowPattern;

import java.util.concurrent.Callable;

public class InsertAllowPatternTask implements Callable {
    public final AllowPatternDao dao;
    public final AllowPattern pattern;

    public InsertAllowPatternTask(AllowPatternDao dao, AllowPattern pattern) {
        this.dao = dao;
        this.pattern = pattern;
    }

    @Override
    public Object call() {
        dao.database.c();
        try {
            long rowId = dao.insertAdapter.h(pattern);
            dao.database.k();
            // Returns the long from h(), boxed as a Long, where the other tasks return f3.l.a; k()
            // is skipped if h() throws.
            return rowId;
        } finally {
            dao.database.f();
        }
    }
}
