/*
 * Keeps a context and a scope. Each time a() receives a database, it passes GlobalScope and a new
 * DynamicHostRuleDatabaseCoroutine built around this callback to c3.c.a.b.b.l.a.f1; a() touches db
 * only through the f3.t.c.k.e call.
 */
package app.adblock.repository;

import android.content.Context;

public final class DynamicHostRuleDatabaseCallback extends b3.s.t {
    public final Context context;
    public final f3.t.c.v callbackScope;

    public DynamicHostRuleDatabaseCallback(Context context, f3.t.c.v callbackScope) {
        this.context = context;
        this.callbackScope = callbackScope;
    }

    @Override
    public void a(b3.u.a.b db) {
        f3.t.c.k.e(db, "db");
        c3.c.a.b.b.l.a.f1(kotlinx.coroutines.GlobalScope.INSTANCE, null, null, new DynamicHostRuleDatabaseCoroutine(this, null), 3, null);
    }
}
