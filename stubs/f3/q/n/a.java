// Stand-in for the shortened name f3.q.n.a: kotlin.coroutines.intrinsics.CoroutineSingletons; its field is the real COROUTINE_SUSPENDED marker.
package f3.q.n;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class a {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a() {
    }
}
