package app.history.db;

import b3.s.t;

import f3.t.c.k;
import f3.t.c.v;

import g3.a.x0;

public final class HistoryDbCallback extends t {
    public final v scope;

    public HistoryDbCallback(v scope) {
        this.scope = scope;
    }

    @Override
    public void b(b3.u.a.b db) {
        // Rejects a null db, then passes an OnDatabaseOpenAction to f1 with x0.e.
        k.e(db, "db");
        c3.c.a.b.b.l.a.f1(x0.e, null, null, new OnDatabaseOpenAction(this, null), 3, null);
    }
}
