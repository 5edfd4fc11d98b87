/*
 * Passes a whole list of patterns to BlockPatternRuleDao.insertionAdapter.f between the database's
 * c() and f() calls, and returns Unit.
 */
package app.adblock.repository;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public class BlockPatternDeleteTask implements Callable {
    public final BlockPatternRuleDao dao;
    public final List patterns;

    public BlockPatternDeleteTask(BlockPatternRuleDao blockPatternRuleDao, List list) {
        this.dao = blockPatternRuleDao;
        this.patterns = list;
    }

    @Override
    public Object call() {
        this.dao.database.c();
        try {
            this.dao.insertionAdapter.f(this.patterns);
            // k() follows only a normal return from the adapter, while f() in finally runs even if
            // it throws.
            this.dao.database.k();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.f();
        }
    }
}
