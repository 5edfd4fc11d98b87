/*
 * Builds the dynamic rule database for a Koin scope from the scope's context. Unlike the other
 * database providers here, it uses no callback, holder or migrations. The built value is cast to
 * DynamicRuleDatabase on return, so each call of i yields a new instance.
 */
package data.database;

import android.content.Context;

import b3.a.j;
import b3.s.s;
import b3.s.w;

import f3.t.b.p;
import f3.t.c.k;

import java.util.Objects;

import jp.prideto.yuzubrowser.adblock.repository.DynamicRuleDatabase;
import kotlin.jvm.internal.Lambda;

public final class DynamicRuleDatabaseProvider extends Lambda<Object> implements p {
    public static final DynamicRuleDatabaseProvider INSTANCE = new DynamicRuleDatabaseProvider();

    public DynamicRuleDatabaseProvider() {
        super(2);
    }

    @Override // f3.t.b.p
    public Object i(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        k.e(scope, "$receiver");
        k.e((org.koin.core.parameter.ParametersHolder) parameters, "it");
        DynamicRuleDatabase.Companion companion = DynamicRuleDatabase.Companion;
        Context context = c3.c.a.b.b.l.a.m(scope);
        Objects.requireNonNull(companion);
        k.e(context, "context");
        s builder = j.I(context, DynamicRuleDatabase.class, "dynamic_rule.db");
        builder.c();
        // The result is typed as w here and cast only at the return, where an object of another
        // type would throw ClassCastException.
        w database = builder.b();
        k.d(database, "Room.databaseBuilder(con…\n                .build()");
        return (DynamicRuleDatabase) database;
    }
}
