// Stand-in for the shortened name h3.p0: okhttp3.OkHttpClient.Builder (a final class, so this holds one); r0 builds from it.
package h3;

import okhttp3.OkHttpClient;

public final class p0 {
    private final OkHttpClient.Builder builder;

    /** The builder's callTimeout in milliseconds (0 = none); the code writes it directly. */
    public int x;

    public p0(OkHttpClient.Builder builder, int callTimeoutMillis) {
        this.builder = builder;
        this.x = callTimeoutMillis;
    }

    /** The library's builder (its call timeout is set from x when r0 builds from it). */
    public OkHttpClient.Builder real() {
        return builder;
    }
}
