// Stand-in for the shortened name f3.t.c.v: kotlin.jvm.internal.Ref.ObjectRef (final, so not extended): a holder whose field e is ObjectRef's element.
package f3.t.c;

public final class v<T> {
    /** element */
    public T e;

    @Override
    public String toString() {
        return String.valueOf(e);
    }
}
