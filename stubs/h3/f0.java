// Stand-in for the shortened name h3.f0: okhttp3.HttpUrl.Builder (a final class, so this holds one and hands on to it).
package h3;

import okhttp3.HttpUrl;

public final class f0 {
    private final HttpUrl.Builder builder = new HttpUrl.Builder();

    public f0() {
    }

    /** parse(base, input); throws IllegalArgumentException for a URL it cannot read. */
    public f0 d(h0 base, String input) {
        builder.parse$okhttp(base == null ? null : base.real(), input);
        return this;
    }

    /** build(). */
    public h0 a() {
        return new h0(builder.build());
    }
}
