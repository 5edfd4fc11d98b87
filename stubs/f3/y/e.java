// Stand-in for the shortened name f3.y.e: kotlin.sequences.EmptySequence; e.a is the empty sequence, handing on to SequencesKt.emptySequence().
package f3.y;

import java.util.Iterator;
import kotlin.sequences.SequencesKt;

public final class e<T> implements l<T> {
    /** INSTANCE; raw, so that it stands for an empty Sequence of any element type */
    @SuppressWarnings("rawtypes")
    public static final e a = new e();

    private e() {
    }

    @Override
    public Iterator<T> iterator() {
        return SequencesKt.<T>emptySequence().iterator();
    }
}
