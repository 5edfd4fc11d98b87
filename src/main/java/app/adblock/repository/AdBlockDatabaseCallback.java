package app.adblock.repository;

public final class AdBlockDatabaseCallback extends b3.s.t {
    public final f3.t.c.v ref;

    public AdBlockDatabaseCallback(f3.t.c.v ref) {
        this.ref = ref;
    }

    // Launches a background coroutine when the database callback fires.
    @Override
    public void b(b3.u.a.b db) {
        // The db argument is not passed on; the job receives this callback instead.
        c3.c.a.b.b.l.a.f1(kotlinx.coroutines.GlobalScope.INSTANCE, null, null, new DatabaseCallbackJob(this, null), 3, null);
    }
}
