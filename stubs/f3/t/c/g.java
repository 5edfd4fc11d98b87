// Stand-in for the shortened name f3.t.c.g: kotlin.jvm.internal.CollectionToArray; each member hands on to it.
package f3.t.c;

import java.util.Collection;
import kotlin.jvm.internal.CollectionToArray;

public final class g {
    private g() {
    }

    /** toArray(collection) */
    public static Object[] a(Collection<?> collection) {
        return CollectionToArray.toArray(collection);
    }

    /** toArray(collection, array) */
    public static Object[] b(Collection<?> collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }
}
