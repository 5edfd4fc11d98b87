// Stand-in for the shortened name f3.w.g: kotlin.ranges.RangesKt; each member hands on to it.
package f3.w;

import kotlin.ranges.RangesKt;

public final class g {
    private g() {
    }

    /** Int.coerceIn(minimumValue, maximumValue) */
    public static int c(int value, int minimumValue, int maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }
}
