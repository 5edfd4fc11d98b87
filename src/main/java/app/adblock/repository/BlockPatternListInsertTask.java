/*
 * Hands a list of items to FilterListDao.insertAdapter.f between the database's c() and f() calls,
 * and returns Unit.
 */
package app.adblock.repository;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public class BlockPatternListInsertTask implements Callable {
    public final FilterListDao dao;
    public final List patterns;

    public BlockPatternListInsertTask(FilterListDao filterListDao, List list) {
        this.dao = filterListDao;
        this.patterns = list;
    }

    @Override
    public Object call() {
        this.dao.database.c();
        try {
            this.dao.insertAdapter.f(this.patterns);
            // An exception from the adapter skips k(), but the finally block still calls f().
            this.dao.database.k();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.f();
        }
    }
}
