// Stand-in for the shortened name f3.y.i: kotlin.sequences.FlatteningSequence; it holds the real flattened sequence (from SequencesKt) and hands on to it.
package f3.y;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class i<T> implements l<T> {
    private final Sequence<T> flattened;

    public i(Sequence<T> flattened) {
        this.flattened = flattened;
    }

    @Override
    public Iterator<T> iterator() {
        return flattened.iterator();
    }
}
