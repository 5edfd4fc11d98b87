// Stand-in for the shortened name f3.x.e: kotlin.reflect.KMutableProperty1; it extends it.
package f3.x;

import kotlin.reflect.KMutableProperty1;

public interface e<T, V> extends KMutableProperty1<T, V> {
}
