// Stand-in for the shortened name b3.o.h: androidx.lifecycle.LifecycleCoroutineScope; it wraps an owner's real lifecycleScope and hands every member on to it.
package b3.o;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;

import kotlin.coroutines.CoroutineContext;

public final class h extends LifecycleCoroutineScope {
    private final LifecycleCoroutineScope scope;

    h(LifecycleCoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public Lifecycle getLifecycle$lifecycle_common() {
        return scope.getLifecycle$lifecycle_common();
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }
}
