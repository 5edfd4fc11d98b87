/*
 * When b(db) is called, it hands a new DatabaseCallbackCoroutine, together with GlobalScope, to f1
 * and returns without waiting on its result.
 */
package app.download.dao;

import b3.s.t;
import b3.u.a.b;

import f3.t.c.v;

import kotlinx.coroutines.GlobalScope;

public final class DownloadDatabaseCallback extends t {
    public final v scope;

    public DownloadDatabaseCallback(final v scope) {
        this.scope = scope;
    }

    @Override
    public void b(final b db) {
        f3.t.c.k.e(db, "db");
        c3.c.a.b.b.l.a.f1(GlobalScope.INSTANCE, null, null, new DatabaseCallbackCoroutine(this, null), 3, null);
    }
}
