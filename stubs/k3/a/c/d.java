// Stand-in for the shortened name k3.a.c.d: timber.log.Timber (its static logging calls); each member hands on to it.
package k3.a.c;

import timber.log.Timber;

/**
 * The levels are read from the call sites (shortened names do not say them): d for failures the
 * code expects and shrugs off (network, bad input), h for failed file reads and writes, e for
 * stored data that could not be decoded.
 */
public final class d {
    private d() {
    }

    /** Timber.d(t). */
    public static void d(Throwable t) {
        Timber.d(t);
    }

    /** Timber.w(t, message, args). */
    public static void e(Throwable t, String message, Object... args) {
        Timber.w(t, message, args);
    }

    /** Timber.e(t). */
    public static void h(Throwable t) {
        Timber.e(t);
    }
}
