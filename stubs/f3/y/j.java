// Stand-in for the shortened name f3.y.j: the iterator of kotlin.sequences.GeneratorSequence; it hands on to the real sequence's iterator.
package f3.y;

import java.util.Iterator;

public final class j<T> implements Iterator<T> {
    private final Iterator<T> iterator;

    public j(k<T> sequence) {
        this.iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public T next() {
        return iterator.next();
    }
}
