// Stand-in for the shortened name f3.i: kotlin.SynchronizedLazyImpl (what kotlin.LazyKt.lazy returns); each member hands on to the Lazy that LazyKt.lazy makes.
package f3;

import java.io.Serializable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class i<T> implements c<T>, Serializable {
    private final Lazy<T> lazy;

    /** lazy(initializer): synchronized on itself */
    public i(Function0<? extends T> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    /** lazy(mode, initializer) */
    public i(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        this.lazy = LazyKt.lazy(mode, initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
