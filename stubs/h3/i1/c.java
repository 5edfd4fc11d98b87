// Stand-in for the shortened name h3.i1.c: okhttp3.internal.Util (checkDuration); hands on to it.
package h3.i1;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

public final class c {
    private c() {
    }

    /** checkDuration(name, duration, unit): the duration in milliseconds; throws for a negative or too large one. */
    public static int b(String name, long duration, TimeUnit unit) {
        return Util.checkDuration(name, duration, unit);
    }
}
