/*
 * Applies one AdBlockEntity through FilterListDao.updateAdapter.f between the database's c() and
 * f() calls, and returns Unit.
 */
package app.adblock.repository;

import app.adblock.model.AdBlockEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class AdBlockEntityUpdateTask implements Callable {
    public final FilterListDao dao;
    public final AdBlockEntity entity;

    public AdBlockEntityUpdateTask(FilterListDao filterListDao, AdBlockEntity adBlockEntity) {
        this.dao = filterListDao;
        this.entity = adBlockEntity;
    }

    @Override
    public Object call() {
        this.dao.database.c();
        try {
            this.dao.updateAdapter.f(this.entity);
            // k() runs only when f(entity) returns without throwing, and database.f() in finally
            // runs on every path.
            this.dao.database.k();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.f();
        }
    }
}
