/*
 * Runs the DAO's clear statement between the database's c and k calls, calls f on both the success
 * and the failure path, and returns Unit.
 */
package app.adblock.repository;

import java.util.concurrent.Callable;
import kotlin.Unit;

public class TransactionCallable implements Callable {

    public final DynamicRuleDao dao;

    public TransactionCallable(DynamicRuleDao dynamicRuleDao) {
        this.dao = dynamicRuleDao;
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
        } catch (Throwable e) {
            this.dao.database.f();
            this.dao.clearStatement.d(statement);
            throw e;
        }
        this.dao.database.f();
        b3.s.b0 clearStatement = this.dao.clearStatement;
        // Release the shared statement
        if (statement == clearStatement.c) {
            clearStatement.a_3.set(false);
        }
        return result;
    }
}
