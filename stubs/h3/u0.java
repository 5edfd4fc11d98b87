// Stand-in for the shortened name h3.u0: okhttp3.Request.Builder; a real builder, each shortened member hands on to it.
package h3;

import okhttp3.Request;
import okhttp3.RequestBody;

public class u0 extends Request.Builder {
    public u0() {
        super();
    }

    /** url(url). */
    public u0 g(h0 url) {
        url(url.real());
        return this;
    }

    /** url(string); throws IllegalArgumentException for a URL it cannot read. */
    public u0 f(String url) {
        url(url);
        return this;
    }

    /** get(). */
    public u0 b() {
        get();
        return this;
    }

    /** method(method, body). */
    public u0 d(String method, RequestBody body) {
        method(method, body);
        return this;
    }

    /** build(). */
    public v0 a() {
        return new v0(build());
    }
}
