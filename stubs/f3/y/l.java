// Stand-in for the shortened name f3.y.l: kotlin.sequences.Sequence; it extends it.
package f3.y;

import kotlin.sequences.Sequence;

public interface l<T> extends Sequence<T> {
}
