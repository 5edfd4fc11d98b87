/*
 * Runs the clearStatement of an AdBlockPatternDao between the database's c() and f() calls and
 * returns Unit. The statement goes back to its holder whether the run succeeds or throws.
 */
package app.adblock.repository;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class AdBlockEntityTransactionTask implements Callable {
    public final AdBlockPatternDao dao;

    public AdBlockEntityTransactionTask(AdBlockPatternDao adBlockPatternDao) {
        this.dao = adBlockPatternDao;
    }

    @Override
    public Object call() {
        b3.u.a.f.i statement = this.dao.clearStatement.a();
        this.dao.database.c();
        Unit result;
        try {
            statement.h();
            this.dao.database.k();
            result = Unit.INSTANCE;
        } catch (Throwable error) {
            // On failure f() still runs, and d() receives the statement before the original
            // Throwable is rethrown.
            this.dao.database.f();
            this.dao.clearStatement.d(statement);
            throw error;
        }
        this.dao.database.f();
        // Hand the shared statement back for reuse.
        b3.s.b0 clearStatement = this.dao.clearStatement;
        // The statement is compared by identity with the one the holder keeps in c, and a_3 is
        // cleared only on a match.
        if (statement == clearStatement.c) {
            clearStatement.a_3.set(false);
        }
        return result;
    }
}
