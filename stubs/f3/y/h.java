// Stand-in for the shortened name f3.y.h: the iterator of kotlin.sequences.FlatteningSequence; it hands on to the real sequence's iterator, and a is hasNext (ensureItemIterator).
package f3.y;

import java.util.Iterator;

public final class h<T> implements Iterator<T> {
    private final Iterator<T> iterator;

    public h(i<T> sequence) {
        this.iterator = sequence.iterator();
    }

    /** ensureItemIterator, which hasNext returns */
    public boolean a() {
        return iterator.hasNext();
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
