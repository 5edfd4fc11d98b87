// Stand-in for the shortened name f3.c: kotlin.Lazy; it extends it (f3.i is the implementation the lazy helpers return).
package f3;

import kotlin.Lazy;

public interface c<T> extends Lazy<T> {
}
