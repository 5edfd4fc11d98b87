// Stand-in for the shortened name f3.t.c.h: kotlin.jvm.internal.DefaultConstructorMarker (a marker type; callers pass null).
package f3.t.c;

public final class h {
    private h() {
    }
}
