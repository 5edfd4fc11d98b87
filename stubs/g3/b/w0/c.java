// Stand-in for the shortened name g3.b.w0.c: kotlinx.html.stream.StreamKt (appendHTML); hands on to it.
package g3.b.w0;

import g3.b.q0;

import kotlinx.html.stream.StreamKt;

public final class c {
    private c() {
    }

    /**
     * appendHTML(prettyPrint, xhtmlCompatible) with Kotlin's default mask: bit 1 leaves prettyPrint
     * at its default (true), bit 2 leaves xhtmlCompatible at its default (false).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static q0 c(Appendable out, boolean prettyPrint, boolean xhtmlCompatible, int mask) {
        return new q0(StreamKt.appendHTML(out, (mask & 1) != 0 ? true : prettyPrint, (mask & 2) != 0 ? false : xhtmlCompatible));
    }
}
