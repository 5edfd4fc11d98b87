/*
 * Inserts one BlockPattern with BlockPatternRuleDao.insertionAdapter.h between the database's c()
 * and f() calls. It returns h()'s long result as a Long.
 */
package app.adblock.repository;

import app.adblock.model.BlockPattern;

import java.util.concurrent.Callable;

public class BlockPatternInsertTask implements Callable {
    public final BlockPatternRuleDao dao;
    public final BlockPattern pattern;

    public BlockPatternInsertTask(BlockPatternRuleDao blockPatternRuleDao, BlockPattern blockPattern) {
        this.dao = blockPatternRuleDao;
        this.pattern = blockPattern;
    }

    @Override
    public Object call() {
        this.dao.database.c();
        try {
            long rowId = this.dao.insertionAdapter.h(this.pattern);
            // k() is reached only after h() returns, and f() in finally runs on success and on
            // failure.
            this.dao.database.k();
            return Long.valueOf(rowId);
        } finally {
            this.dao.database.f();
        }
    }
}
