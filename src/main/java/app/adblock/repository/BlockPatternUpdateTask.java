/*
 * Applies one BlockPattern through BlockPatternRuleDao.updateAdapter.f between the database's c()
 * and f() calls, and returns Unit.
 */
package app.adblock.repository;

import app.adblock.model.BlockPattern;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class BlockPatternUpdateTask implements Callable {
    public final BlockPatternRuleDao dao;
    public final BlockPattern pattern;

    public BlockPatternUpdateTask(BlockPatternRuleDao blockPatternRuleDao, BlockPattern blockPattern) {
        this.dao = blockPatternRuleDao;
        this.pattern = blockPattern;
    }

    @Override
    public Object call() {
        this.dao.database.c();
        try {
            this.dao.updateAdapter.f(this.pattern);
            // k() is skipped if the update adapter throws, while f() in finally always runs.
            this.dao.database.k();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.f();
        }
    }
}
