// Stand-in for the shortened name f3.n.o: kotlin.collections.EmptyList (a final object, so not extended); o.e is the empty list, each member handing on to EmptyList.
package f3.n;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;
import kotlin.collections.EmptyList;

public final class o<E> extends AbstractList<E> implements RandomAccess, Serializable {
    /** INSTANCE; raw, so that it stands for an empty List of any element type */
    @SuppressWarnings("rawtypes")
    public static final o e = new o();

    private o() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) EmptyList.INSTANCE.get(index);
    }

    @Override
    public int size() {
        return EmptyList.INSTANCE.size();
    }

    @Override
    public boolean equals(Object other) {
        return EmptyList.INSTANCE.equals(other);
    }

    @Override
    public int hashCode() {
        return EmptyList.INSTANCE.hashCode();
    }

    @Override
    public String toString() {
        return EmptyList.INSTANCE.toString();
    }

    private Object readResolve() {
        return e;
    }
}
