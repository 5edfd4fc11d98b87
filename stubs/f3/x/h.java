// Stand-in for the shortened name f3.x.h: kotlin.reflect.KProperty; it extends it.
package f3.x;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty;

public interface h<V> extends KProperty<V> {
    /**
     * The property as this stand-in: itself when it is one, otherwise (a property reference that
     * Kotlin code made) an f3.t.c.n reference to the same owner, name and signature.
     */
    static h a(KProperty<?> property) {
        if (property instanceof h) {
            return (h) property;
        }
        Class owner = null;
        String signature = "";
        int flags = 0;
        if (property instanceof CallableReference) {
            CallableReference reference = (CallableReference) property;
            KDeclarationContainer container = reference.getOwner();
            if (container instanceof ClassBasedDeclarationContainer) {
                owner = ((ClassBasedDeclarationContainer) container).getJClass();
            }
            if (container != null && !(container instanceof KClass)) {
                flags = 1;
            }
            signature = reference.getSignature();
        }
        return new f3.t.c.n(owner, property.getName(), signature, flags);
    }
}
