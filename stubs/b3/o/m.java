// Stand-in for the shortened name b3.o.m: androidx.lifecycle.LifecycleOwnerKt; a() hands on to getLifecycleScope().
package b3.o;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public final class m {

    private m() {
    }

    /** lifecycleScope: the owner's coroutine scope, cancelled when its lifecycle is destroyed. */
    public static h a(LifecycleOwner owner) {
        return new h(LifecycleOwnerKt.getLifecycleScope(owner));
    }
}
