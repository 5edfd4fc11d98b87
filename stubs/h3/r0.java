// Stand-in for the shortened name h3.r0: okhttp3.OkHttpClient; a real client, each shortened member hands on to it.
package h3;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The code casts the app's shared client to this type (Koin looks it up by this class), so the
 * app's shared OkHttpClient must be made as an r0 (new r0(new OkHttpClient.Builder())).
 */
public class r0 extends OkHttpClient {
    public r0(OkHttpClient.Builder builder) {
        super(builder);
    }

    /** A client built from the builder stand-in, with the call timeout written to its field x. */
    public r0(p0 builder) {
        super(builder.real().callTimeout(builder.x, TimeUnit.MILLISECONDS));
    }

    /** newBuilder(), as the builder stand-in. */
    public p0 a() {
        return new p0(newBuilder(), callTimeoutMillis());
    }

    /** newCall(request). */
    public g b(v0 request) {
        return new h3.i1.g.j(newCall(request.real()));
    }
}
