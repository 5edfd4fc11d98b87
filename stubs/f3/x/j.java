// Stand-in for the shortened name f3.x.j: kotlin.reflect.KTypeProjection; j.b is its Companion, whose member a hands on to it.
package f3.x;

import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

public final class j {
    private j() {
    }

    /** KTypeProjection.Companion */
    public static final class b {
        private b() {
        }

        /** invariant */
        public static KTypeProjection a(KType type) {
            return KTypeProjection.Companion.invariant(type);
        }
    }
}
