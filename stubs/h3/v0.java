// Stand-in for the shortened name h3.v0: okhttp3.Request (a final class, so this holds one).
package h3;

import okhttp3.Request;

public final class v0 {
    private final Request request;

    public v0(Request request) {
        this.request = request;
    }

    /** The library's Request. */
    public Request real() {
        return request;
    }

    @Override
    public String toString() {
        return request.toString();
    }
}
