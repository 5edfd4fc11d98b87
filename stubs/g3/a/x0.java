// Stand-in for the shortened name g3.a.x0: kotlinx.coroutines.GlobalScope; e is the real GlobalScope.INSTANCE.
package g3.a;

import kotlinx.coroutines.GlobalScope;

public final class x0 {
    public static final GlobalScope e = GlobalScope.INSTANCE;

    private x0() {
    }
}
