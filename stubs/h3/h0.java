// Stand-in for the shortened name h3.h0: okhttp3.HttpUrl (a final class, so this holds one).
package h3;

import okhttp3.HttpUrl;

public final class h0 {
    private final HttpUrl url;

    public h0(HttpUrl url) {
        this.url = url;
    }

    /** The library's HttpUrl. */
    public HttpUrl real() {
        return url;
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
