package app.history.db;

import b3.s.t;

import f3.t.c.k;
import f3.t.c.v;

import kotlinx.coroutines.GlobalScope;

public final class HistoryDbCallback extends t {
    public final v scope;

    public HistoryDbCallback(v scope) {
        this.scope = scope;
    }

    @Override
    public void b(b3.u.a.b db) {
        // Rejects a null db, then passes an OnDatabaseOpenAction to f1 with GlobalScope.INSTANCE.
        k.e(db, "db");
        c3.c.a.b.b.l.a.f1(GlobalScope.INSTANCE, null, null, new OnDatabaseOpenAction(this, null), 3, null);
    }
}
