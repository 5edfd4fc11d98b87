/*
 * Backs SpeedDialDao.updateAll by passing the whole list to the update adapter between c() and
 * f(), with k() reached only when that returns. A reorder that rewrites many ranks therefore goes
 * through one bracket.
 */
package speeddial.data.dao;

import java.util.List;
import java.util.concurrent.Callable;

import speeddial.data.model.SpeedDial;

public class SpeedDialUpdateAllCallable implements Callable {

    public final SpeedDialDao dao;
    public final List<SpeedDial> entities;

    public SpeedDialUpdateAllCallable(SpeedDialDao dao, List<SpeedDial> list) {
        super();
        this.dao = dao;
        this.entities = list;
    }

    @Override
    public Object call() {
        this.dao.database.c();
        try {
            this.dao.updateAdapter.g(this.entities);
            this.dao.database.k();
            return f3.l.a;
        } finally {
            this.dao.database.f();
        }
    }
}
