/*
 * Callable that passes one AdBlockEntity to the DAO's delete adapter between the database's c()
 * and k() calls, then returns f3.l.a.
 */
package app.adblock.repository;

import app.adblock.model.AdBlockEntity;

import java.util.concurrent.Callable;

public class DeleteFilterListTask implements Callable {
    public final FilterListDao dao;
    public final AdBlockEntity filterList;

    public DeleteFilterListTask(FilterListDao dao, AdBlockEntity filterList) {
        this.dao = dao;
        this.filterList = filterList;
    }

    @Override
    public Object call() {
        dao.database.c();
        try {
            dao.deleteAdapter.f(filterList);
            dao.database.k();
            return f3.l.a;
        } finally {
            // In finally, so f() runs whether or not the adapter throws, while k() is skipped on
            // failure.
            dao.database.f();
        }
    }
}
