/*
 * Executes the DAO's deleteByTimeStatement for one timestamp as a Callable and returns f3.l.a on
 * success. The same cleanup after h() runs on both the success path and the failure path.
 */
package app.history.db;

import b3.s.b0;

import java.util.concurrent.Callable;

public class DeleteByTimeTask implements Callable<Object> {
    public final HistoryDao dao;
    public final long timestamp;

    public DeleteByTimeTask(HistoryDao historyDao, long time) {
        this.dao = historyDao;
        this.timestamp = time;
    }

    @Override
    public Object call() {
        b3.u.a.f.i statement = this.dao.deleteByTimeStatement.a();
        statement.e.bindLong(1, this.timestamp);
        this.dao.database.c();
        try {
            statement.h();
            // database.k() runs only once h() returns without throwing, while database.f() follows
            // on both paths.
            this.dao.database.k();
            Object result = f3.l.a;
            this.dao.database.f();
            b0 sharedStatement = this.dao.deleteByTimeStatement;
            // release the shared statement so it can be reused
            if (statement == sharedStatement.c) {
                sharedStatement.a_3.set(false);
            }
            return result;
        } catch (Throwable th) {
            this.dao.database.f();
            b0 sharedStatement = this.dao.deleteByTimeStatement;
            if (statement == sharedStatement.c) {
                sharedStatement.a_3.set(false);
            }
            // Rethrows the original Throwable after the same cleanup.
            throw th;
        }
    }
}
