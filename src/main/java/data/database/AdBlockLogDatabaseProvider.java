/*
 * Builds the ad block log database for a Koin scope from the context the scope yields, with an
 * AdBlockDatabaseCallback attached. Unlike the entity database, it registers no migrations. The
 * callback is created around an empty holder, and the finished database is put into that holder
 * before being returned, so each call of i builds a new instance.
 */
package data.database;

import android.content.Context;

import b3.a.j;
import b3.s.s;

import app.adblock.repository.AdBlockDatabaseCallback;

import f3.t.b.p;
import f3.t.c.k;
import f3.t.c.v;

import java.util.Objects;

import jp.prideto.yuzubrowser.adblock.repository.AdBlockLogDatabase;
import kotlin.jvm.internal.Lambda;

public final class AdBlockLogDatabaseProvider extends Lambda<Object> implements p {
    public static final AdBlockLogDatabaseProvider INSTANCE = new AdBlockLogDatabaseProvider();

    public AdBlockLogDatabaseProvider() {
        super(2);
    }

    @Override // f3.t.b.p
    public Object i(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        k.e(scope, "$receiver");
        k.e((org.koin.core.parameter.ParametersHolder) parameters, "it");
        AdBlockLogDatabase.Companion companion = AdBlockLogDatabase.Companion;
        Context context = c3.c.a.b.b.l.a.m(scope);
        Objects.requireNonNull(companion);
        k.e(context, "context");
        // The callback receives this holder while it is null. It is set to the built database
        // right after build returns and before the database is handed back, so the callback can
        // reach it only from then on.
        v databaseRef = new v();
        databaseRef.e = null;
        AdBlockDatabaseCallback adBlockDatabaseCallback = new AdBlockDatabaseCallback(databaseRef);
        s builder = j.I(context, AdBlockLogDatabase.class, "ad_block_log.db");
        builder.c();
        builder.a(adBlockDatabaseCallback);
        AdBlockLogDatabase database = (AdBlockLogDatabase) builder.b();
        databaseRef.e = database;
        return database;
    }
}
