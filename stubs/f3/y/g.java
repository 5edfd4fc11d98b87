// Stand-in for the shortened name f3.y.g: kotlin.sequences.FilteringSequence; it hands on to SequencesKt.filter / filterNot, which make one.
package f3.y;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class g<T> implements l<T> {
    private final Sequence<T> filtered;

    /** The predicate is taken raw, as the project's Function1 stand-ins are Function1<Object, Object>. */
    @SuppressWarnings("unchecked")
    public g(Sequence<? extends T> sequence, boolean sendWhen, Function1 predicate) {
        Sequence<T> source = (Sequence<T>) sequence;
        this.filtered = sendWhen ? SequencesKt.filter(source, predicate) : SequencesKt.filterNot(source, predicate);
    }

    @Override
    public Iterator<T> iterator() {
        return filtered.iterator();
    }
}
