/*
 * Deletes one entry for SpeedDialDao.delete. c() runs first, then the delete adapter binds the
 * entity's id; k() follows only if that returns, and f() always runs last. The result is f3.l.a.
 */
package speeddial.data.dao;

import java.util.concurrent.Callable;

import speeddial.data.model.SpeedDial;

public class SpeedDialDeleteCallable implements Callable {

    public final SpeedDialDao dao;
    public final SpeedDial entity;

    public SpeedDialDeleteCallable(SpeedDialDao dao, SpeedDial entity) {
        super();
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public Object call() {
        this.dao.database.c();
        try {
            this.dao.deleteAdapter.f(this.entity);
            this.dao.database.k();
            return f3.l.a;
        } finally {
            this.dao.database.f();
        }
    }
}
