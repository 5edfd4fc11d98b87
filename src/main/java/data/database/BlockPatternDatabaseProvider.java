/*
 * Builds the block pattern database for a Koin scope from the scope's context. It creates an
 * AllowPatternDatabaseCallback with that context and an empty holder, attaches it to the builder
 * and builds. It then places the database in the holder and returns it. No migrations are added,
 * and every call of i produces a separate database object.
 */
package data.database;

import android.content.Context;

import b3.a.j;
import b3.s.s;

import app.adblock.repository.AllowPatternDatabaseCallback;

import f3.t.b.p;
import f3.t.c.k;
import f3.t.c.v;

import java.util.Objects;

import jp.prideto.yuzubrowser.adblock.repository.BlockPatternDatabase;
import kotlin.jvm.internal.Lambda;

public final class BlockPatternDatabaseProvider extends Lambda<Object> implements p {
    public static final BlockPatternDatabaseProvider INSTANCE = new BlockPatternDatabaseProvider();

    public BlockPatternDatabaseProvider() {
        super(2);
    }

    @Override // f3.t.b.p
    public Object i(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        k.e(scope, "$receiver");
        k.e((org.koin.core.parameter.ParametersHolder) parameters, "it");
        BlockPatternDatabase.Companion companion = BlockPatternDatabase.Companion;
        Context context = c3.c.a.b.b.l.a.m(scope);
        Objects.requireNonNull(companion);
        k.e(context, "context");
        // The callback is handed this holder before the database exists. The holder only gets the
        // database after build returns, so the callback sees null through it until that point.
        v databaseRef = new v();
        databaseRef.e = null;
        AllowPatternDatabaseCallback allowPatternDatabaseCallback = new AllowPatternDatabaseCallback(context, databaseRef);
        s builder = j.I(context, BlockPatternDatabase.class, "block_pattern.db");
        builder.c();
        builder.a(allowPatternDatabaseCallback);
        BlockPatternDatabase database = (BlockPatternDatabase) builder.b();
        databaseRef.e = database;
        return database;
    }
}
