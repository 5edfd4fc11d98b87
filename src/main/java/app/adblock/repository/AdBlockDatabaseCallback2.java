/*
 * Database callback that keeps a context and a shared ref, and whose a hook passes a new
 * DatabaseInitCoroutine bound to this callback, together with GlobalScope, to f1.
 */
package app.adblock.repository;

import android.content.Context;

public final class AdBlockDatabaseCallback2 extends b3.s.t {
    public final Context context;
    public final f3.t.c.v ref;

    public AdBlockDatabaseCallback2(Context context, f3.t.c.v ref) {
        super();
        this.context = context;
        this.ref = ref;
    }

    @Override
    public void a(b3.u.a.b db) {
        f3.t.c.k.e(db, "db");
        c3.c.a.b.b.l.a.f1(kotlinx.coroutines.GlobalScope.INSTANCE, null, null, new DatabaseInitCoroutine(this, null), 3, null);
    }
}
