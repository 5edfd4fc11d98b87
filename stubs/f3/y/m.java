// Stand-in for the shortened name f3.y.m: kotlin.sequences.SequenceBuilderIterator, the iterator of f3.y.o; it hands on to the real iterator.
package f3.y;

import java.util.Iterator;

public final class m<T> implements Iterator<T> {
    private final Iterator<T> iterator;

    public m(Iterator<T> iterator) {
        this.iterator = iterator;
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
