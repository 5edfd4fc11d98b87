/*
 * Inserts a whole list through the INSERT OR ABORT adapter inside one c() to f() bracket. k() is
 * reached only if the adapter call returns, and the result is f3.l.a.
 */
package speeddial.data.dao;

import java.util.List;
import java.util.concurrent.Callable;

import speeddial.data.model.SpeedDial;

public class SpeedDialInsertAllCallable implements Callable {

    public final SpeedDialDao dao;
    public final List<SpeedDial> entities;

    public SpeedDialInsertAllCallable(SpeedDialDao dao, List<SpeedDial> list) {
        super();
        this.dao = dao;
        this.entities = list;
    }

    @Override
    public Object call() {
        this.dao.database.c();
        try {
            this.dao.insertOrAbortAdapter.f(this.entities);
            this.dao.database.k();
            return f3.l.a;
        } finally {
            this.dao.database.f();
        }
    }
}
