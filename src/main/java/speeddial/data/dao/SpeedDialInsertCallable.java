/*
 * Backs SpeedDialDao.insert by running the INSERT OR REPLACE adapter on one entity between c() and
 * f(). An existing row that clashes on id is therefore overwritten rather than rejected.
 */
package speeddial.data.dao;

import java.util.concurrent.Callable;

import speeddial.data.model.SpeedDial;

public class SpeedDialInsertCallable implements Callable {

    public final SpeedDialDao dao;
    public final SpeedDial entity;

    public SpeedDialInsertCallable(SpeedDialDao dao, SpeedDial entity) {
        super();
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public Object call() {
        this.dao.database.c();
        try {
            this.dao.insertAdapter.g(this.entity);
            this.dao.database.k();
            return f3.l.a;
        } finally {
            this.dao.database.f();
        }
    }
}
