/*
 * Callable that passes the whole patterns list to the insert adapter's f() between the database's
 * c() and k() calls, then returns f3.l.a.
 */
package app.adblock.repository;

import java.util.List;
import java.util.concurrent.Callable;

public class InsertAllowPatternListTask implements Callable {
    public final AllowPatternDao dao;
    public final List patterns;

    public InsertAllowPatternListTask(AllowPatternDao dao, List patterns) {
        this.dao = dao;
        this.patterns = patterns;
    }

    @Override
    public Object call() {
        dao.database.c();
        try {
            dao.insertAdapter.f(patterns);
            dao.database.k();
            return f3.l.a;
        } finally {
            // The database's f() runs even if the insert throws.
            dao.database.f();
        }
    }
}
