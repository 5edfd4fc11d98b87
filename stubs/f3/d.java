// Stand-in for the shortened name f3.d: kotlin.LazyThreadSafetyMode (an enum, so not extended): its constants are the real ones.
package f3;

import kotlin.LazyThreadSafetyMode;

public final class d {
    public static final LazyThreadSafetyMode SYNCHRONIZED = LazyThreadSafetyMode.SYNCHRONIZED;

    private d() {
    }
}
