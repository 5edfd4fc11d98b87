// Stand-in for the shortened name f3.t.c.n: kotlin.jvm.internal.MutablePropertyReference1Impl; a CallableReference that hands every property operation on to a real MutablePropertyReference1Impl.
package f3.t.c;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;
import kotlin.reflect.KMutableProperty1;
import kotlin.reflect.KProperty1;
import kotlin.jvm.internal.CallableReference;

/**
 * Unlike the Kotlin class, this extends CallableReference directly rather than PropertyReference,
 * so instanceof checks against MutablePropertyReference1Impl or PropertyReference fail for it; it
 * only wraps one.
 */
public class n extends CallableReference implements KMutableProperty1, f3.x.h {
    private final MutablePropertyReference1Impl ref;

    public n(Class owner, String name, String signature, int flags) {
        super(NO_RECEIVER, owner, name, signature, (flags & 1) == 1);
        this.ref = new MutablePropertyReference1Impl(owner, name, signature, flags);
    }

    @Override
    protected KCallable computeReflected() {
        return Reflection.mutableProperty1(ref);
    }

    @Override
    public Object get(Object receiver) {
        return ref.get(receiver);
    }

    @Override
    public void set(Object receiver, Object value) {
        ref.set(receiver, value);
    }

    @Override
    public Object invoke(Object receiver) {
        return get(receiver);
    }

    @Override
    public Object getDelegate(Object receiver) {
        return ref.getDelegate(receiver);
    }

    @Override
    public KProperty1.Getter getGetter() {
        return ref.getGetter();
    }

    @Override
    public KMutableProperty1.Setter getSetter() {
        return ref.getSetter();
    }

    @Override
    public boolean isLateinit() {
        return ref.isLateinit();
    }

    @Override
    public boolean isConst() {
        return ref.isConst();
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof n) {
            return ref.equals(((n) other).ref);
        }
        return ref.equals(other);
    }

    @Override
    public int hashCode() {
        return ref.hashCode();
    }

    @Override
    public String toString() {
        return ref.toString();
    }
}
