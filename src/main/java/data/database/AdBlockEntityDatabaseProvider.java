/*
 * Builds the ad block entity database for a Koin scope from the scope's context. It first creates
 * a DynamicHostRuleDatabaseCallback around an empty holder, then registers the one migration from
 * AdBlockEntityDatabase on the builder, attaches the callback and builds. Only after the build
 * does it fill the holder with the database. Every call of i repeats the whole build.
 */
package data.database;

import android.content.Context;
import android.util.Log;

import b3.a.j;
import b3.s.s;

import app.adblock.repository.DynamicHostRuleDatabaseCallback;

import f3.t.b.p;
import f3.t.c.k;
import f3.t.c.v;

import java.util.HashSet;
import java.util.Objects;
import java.util.TreeMap;

import jp.prideto.yuzubrowser.adblock.repository.AdBlockEntityDatabase;
import kotlin.jvm.internal.Lambda;

public final class AdBlockEntityDatabaseProvider extends Lambda<Object> implements p {
    public static final AdBlockEntityDatabaseProvider INSTANCE = new AdBlockEntityDatabaseProvider();

    public AdBlockEntityDatabaseProvider() {
        // The arity 2 given to Lambda matches i, which takes the scope and the parameters.
        super(2);
    }

    @Override // f3.t.b.p
    public Object i(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        int i = 0;
        k.e(scope, "$receiver");
        k.e((org.koin.core.parameter.ParametersHolder) parameters, "it");
        AdBlockEntityDatabase.Companion companion = AdBlockEntityDatabase.Companion;
        Context context = c3.c.a.b.b.l.a.m(scope);
        Objects.requireNonNull(companion);
        k.e(context, "context");
        // The callback gets this holder while it is still null. The holder is filled only after
        // build returns, so until then the callback sees null through it.
        v databaseRef = new v();
        databaseRef.e = null;
        DynamicHostRuleDatabaseCallback dynamicHostRuleDatabaseCallback = new DynamicHostRuleDatabaseCallback(context, databaseRef);
        s builder = j.I(context, AdBlockEntityDatabase.class, "ad_block_filter.db");
        b3.s.g0.a[] migrations = {AdBlockEntityDatabase.MIGRATION};
        // The set is created only when absent, so versions already recorded on the builder are
        // kept and these are added.
        if (builder.k == null) {
            builder.k = new HashSet();
        }
        // Record the start and end versions covered by the migrations
        for (int i2 = 0; i2 < 1; i2++) {
            b3.s.g0.a migration = migrations[i2];
            builder.k.add(migration.a);
            builder.k.add(migration.b);
        }
        b3.s.v migrationContainer = builder.j;
        Objects.requireNonNull(migrationContainer);
        // Register each migration by its start and end version
        while (i < 1) {
            b3.s.g0.a migration = migrations[i];
            int startVersion = migration.a;
            int endVersion = migration.b;
            // Migrations are stored under their start version, in a TreeMap keyed by end version:
            // a migration from 3 to 4 goes under outer key 3, inner key 4.
            TreeMap<Integer, b3.s.g0.a> treeMap = migrationContainer.a.get(startVersion);
            if (treeMap == null) {
                treeMap = new TreeMap<>();
                migrationContainer.a.put(startVersion, treeMap);
            }
            b3.s.g0.a existing = treeMap.get(endVersion);
            // A duplicate start and end pair replaces the earlier migration; only a warning is
            // logged, nothing is thrown.
            if (existing != null) {
                Log.w("ROOM", "Overriding migration " + existing + " with " + migration);
            }
            treeMap.put(endVersion, migration);
            i++;
        }
        builder.c();
        builder.a(dynamicHostRuleDatabaseCallback);
        AdBlockEntityDatabase database = (AdBlockEntityDatabase) builder.b();
        databaseRef.e = database;
        return database;
    }
}
