// Stand-in for the shortened name f3.u.a: kotlin.properties.ReadWriteProperty; it extends it, with getValue/setValue bridged to the shortened b/a.
package f3.u;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public interface a<T, V> extends ReadWriteProperty<T, V> {
    /** getValue */
    Object b(Object thisRef, f3.x.h property);

    /** setValue */
    void a(Object thisRef, f3.x.h property, Object value);

    @Override
    @SuppressWarnings("unchecked")
    default V getValue(T thisRef, KProperty<?> property) {
        return (V) b(thisRef, f3.x.h.a(property));
    }

    @Override
    default void setValue(T thisRef, KProperty<?> property, V value) {
        a(thisRef, f3.x.h.a(property), value);
    }
}
