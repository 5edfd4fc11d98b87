// Stand-in for the shortened name f3.y.n: kotlin.sequences.SequencesKt; each member hands on to it.
package f3.y;

import java.util.List;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class n {
    private n() {
    }

    /** plus(elements): the result is a FlatteningSequence, so it comes as an f3.y.i */
    public static <T> Sequence<T> b(Sequence<? extends T> sequence, Sequence<? extends T> elements) {
        return new i<>(SequencesKt.plus((Sequence<T>) sequence, (Sequence<T>) elements));
    }

    /** take */
    public static <T> Sequence<T> c(Sequence<? extends T> sequence, int n) {
        return SequencesKt.take((Sequence<T>) sequence, n);
    }

    /** toList */
    public static <T> List<T> d(Sequence<? extends T> sequence) {
        return SequencesKt.toList((Sequence<T>) sequence);
    }
}
