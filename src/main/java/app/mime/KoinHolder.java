/*
 * A singleton Koin component that exposes two lazily held dependencies, a Context and a Json
 * instance. Each is resolved through getKoin from the global Koin context by its provider.
 */
package app.mime;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class KoinHolder implements org.koin.core.component.KoinComponent {
    /**
     * Declared before the static block, so it is already set when the providers capture it.
     */
    public static final KoinHolder INSTANCE = new KoinHolder();
    public static final Lazy lazyContext;
    public static final Lazy lazyService;

    static {
        // Each provider is paired with LazyThreadSafetyMode.SYNCHRONIZED, the Kotlin mode in which
        // only one thread runs the initializer.
        lazyContext = c3.c.a.b.b.l.a.h1(LazyThreadSafetyMode.SYNCHRONIZED, new ContextProvider(INSTANCE, null, null));
        lazyService = c3.c.a.b.b.l.a.h1(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceProvider(INSTANCE, null, null));
    }

    @Override
    public org.koin.core.Koin getKoin() {
        org.koin.core.Koin koin = org.koin.core.context.GlobalContext.INSTANCE.get();
        // Throws instead of returning null, so any lookup through this holder fails at once if
        // Koin has not been started.
        if (koin == null) {
            throw new IllegalStateException("KoinApplication has not been started".toString());
        } else {
            return koin;
        }
    }
}
