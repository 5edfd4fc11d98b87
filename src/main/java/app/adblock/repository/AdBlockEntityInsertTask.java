/*
 * Inserts one AdBlockEntity with FilterListDao.insertAdapter.h between the database's c() and f()
 * calls. It returns h()'s long result boxed as a Long.
 */
package app.adblock.repository;

import app.adblock.model.AdBlockEntity;

import java.util.concurrent.Callable;

public class AdBlockEntityInsertTask implements Callable {
    public final FilterListDao dao;
    public final AdBlockEntity entity;

    public AdBlockEntityInsertTask(FilterListDao filterListDao, AdBlockEntity adBlockEntity) {
        this.dao = filterListDao;
        this.entity = adBlockEntity;
    }

    @Override
    public Object call() {
        this.dao.database.c();
        try {
            long rowId = this.dao.insertAdapter.h(this.entity);
            // k() follows only a normal return from h(), and f() in finally runs either way.
            this.dao.database.k();
            return Long.valueOf(rowId);
        } finally {
            this.dao.database.f();
        }
    }
}
