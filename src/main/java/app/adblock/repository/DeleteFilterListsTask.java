/*
 * Callable that hands the whole filterLists list to the delete adapter's g() inside one c()/k()
 * bracket on the database, then returns f3.l.a.
 */
package app.adblock.repository;

import java.util.List;
import java.util.concurrent.Callable;

public class DeleteFilterListsTask implements Callable {
    public final FilterListDao dao;
    public final List filterLists;

    public DeleteFilterListsTask(FilterListDao dao, List filterLists) {
        this.dao = dao;
        this.filterLists = filterLists;
    }

    @Override
    public Object call() {
        dao.database.c();
        try {
            dao.deleteAdapter.g(filterLists);
            dao.database.k();
            return f3.l.a;
        } finally {
            // f() runs even when g() throws; k() is reached only if g() returns.
            dao.database.f();
        }
    }
}
