/*
 * Stores one AdBlockLog through AdBlockPatternDao.insertionAdapter.g between the database's c()
 * and f() calls, and returns Unit.
 */
package app.adblock.repository;

import app.adblock.model.AdBlockLog;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class AdBlockEntityDeleteTask implements Callable {
    public final AdBlockPatternDao dao;
    public final AdBlockLog log;

    public AdBlockEntityDeleteTask(AdBlockPatternDao adBlockPatternDao, AdBlockLog adBlockLog) {
        this.dao = adBlockPatternDao;
        this.log = adBlockLog;
    }

    @Override
    public Object call() {
        this.dao.database.c();
        try {
            this.dao.insertionAdapter.g(this.log);
            // k() is reached only when g() returns normally, while f() in finally runs on every
            // path, so an exception skips k() but not f().
            this.dao.database.k();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.f();
        }
    }
}
