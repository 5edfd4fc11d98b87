// Stand-in for the shortened name f3.x.g: kotlin.reflect.KProperty1; it extends it.
package f3.x;

import kotlin.reflect.KProperty1;

public interface g<T, V> extends KProperty1<T, V> {
}
