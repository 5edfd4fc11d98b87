// Stand-in for the shortened name f3.y.k: kotlin.sequences.GeneratorSequence; it holds the real sequence (made by the library) and hands on to it.
package f3.y;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class k<T> implements l<T> {
    private final Sequence<T> sequence;

    public k(Sequence<T> sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator<T> iterator() {
        return sequence.iterator();
    }
}
