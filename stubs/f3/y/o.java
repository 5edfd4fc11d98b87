// Stand-in for the shortened name f3.y.o: the Sequence that kotlin.sequences.SequencesKt.sequence { } makes; it holds that real sequence, and its iterator is an f3.y.m.
package f3.y;

import kotlin.sequences.Sequence;

public final class o<T> implements l<T> {
    private final Sequence<T> sequence;

    public o(Sequence<T> sequence) {
        this.sequence = sequence;
    }

    @Override
    public m<T> iterator() {
        return new m<>(sequence.iterator());
    }
}
