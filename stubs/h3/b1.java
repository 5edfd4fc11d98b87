// Stand-in for the shortened name h3.b1: okhttp3.Response (a final class that OkHttp makes, so variables of it use the real type); only its static header(), handed on.
package h3;

import okhttp3.Response;

public final class b1 {
    private b1() {
    }

    /** response.header(name, defaultValue), with Kotlin's default mask: bit 2 leaves defaultValue at its default, null. */
    public static String a(Response response, String name, String defaultValue, int mask) {
        return response.header(name, (mask & 2) != 0 ? null : defaultValue);
    }
}
