/*
 * Builds the allow pattern database for a Koin scope. It takes the context from the scope, creates
 * an AdBlockDatabaseCallback2 with that context and an empty holder, attaches the callback to the
 * builder and builds. It then stores the database in the holder and returns it. No migrations are
 * registered, and each call of i builds anew.
 */
package data.database;

import android.content.Context;

import b3.a.j;
import b3.s.s;

import app.adblock.repository.AdBlockDatabaseCallback2;

import f3.t.b.p;
import f3.t.c.k;
import f3.t.c.v;

import java.util.Objects;

import jp.prideto.yuzubrowser.adblock.repository.AllowPatternDatabase;
import kotlin.jvm.internal.Lambda;

public final class AllowPatternDatabaseProvider extends Lambda<Object> implements p {
    public static final AllowPatternDatabaseProvider INSTANCE = new AllowPatternDatabaseProvider();

    public AllowPatternDatabaseProvider() {
        super(2);
    }

    @Override // f3.t.b.p
    public Object i(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        k.e(scope, "$receiver");
        k.e((org.koin.core.parameter.ParametersHolder) parameters, "it");
        AllowPatternDatabase.Companion companion = AllowPatternDatabase.Companion;
        Context context = c3.c.a.b.b.l.a.m(scope);
        Objects.requireNonNull(companion);
        k.e(context, "context");
        // The holder stays null while the callback is created and the builder runs. It is filled
        // with the database only after build returns, so anything the callback reads from it
        // earlier is null.
        v databaseRef = new v();
        databaseRef.e = null;
        AdBlockDatabaseCallback2 adBlockDatabaseCallback2 = new AdBlockDatabaseCallback2(context, databaseRef);
        s builder = j.I(context, AllowPatternDatabase.class, "allow_pattern.db");
        builder.c();
        builder.a(adBlockDatabaseCallback2);
        AllowPatternDatabase database = (AllowPatternDatabase) builder.b();
        databaseRef.e = database;
        return database;
    }
}
