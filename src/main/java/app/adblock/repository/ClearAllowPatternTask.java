/*
 * Runs the DAO's shared clear statement between the database's c() and f() calls, calling k() only
 * after h() returns normally.
 */
package app.adblock.repository;

import java.util.concurrent.Callable;

public class ClearAllowPatternTask implements Callable {
    public final AllowPatternDao dao;

    public ClearAllowPatternTask(AllowPatternDao dao) {
        this.dao = dao;
    }

    @Override
    public Object call() {
        b3.u.a.f.i statement = dao.clearStatement.a();
        dao.database.c();
        kotlin.Unit result;
        try {
            statement.h();
            dao.database.k();
            result = f3.l.a;
        } catch (Throwable t) {
            dao.database.f();
            dao.clearStatement.d(statement);
            throw t;
        }
        dao.database.f();
        // Hand the shared statement back so it can be reused.
        b3.s.b0 clearStatement = dao.clearStatement;
        // Only the object held in the clear statement's c field resets a_3; any other statement
        // leaves the flag untouched.
        if (statement == clearStatement.c) {
            clearStatement.a_3.set(false);
        }
        return result;
    }
}
