package app.mime;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class KoinHolder implements j3.c.b.e.a {
    public static final KoinHolder INSTANCE = new KoinHolder();
    public static final Lazy lazyContext;
    public static final Lazy lazyService;

    static {
        // Both lookups are deferred, so the container must be running by the first access, not by
        // class loading.
        lazyContext = c3.c.a.b.b.l.a.h1(LazyThreadSafetyMode.SYNCHRONIZED, new ContextProvider(INSTANCE, null, null));
        lazyService = c3.c.a.b.b.l.a.h1(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceProvider(INSTANCE, null, null));
    }

    @Override
    public j3.c.b.a a() {
        // Throws rather than returning null while the global instance is unset.
        j3.c.b.a koin = j3.c.b.f.a.a;
        if (koin == null) {
            throw new IllegalStateException("KoinApplication has not been started".toString());
        } else {
            return koin;
        }
    }
}
