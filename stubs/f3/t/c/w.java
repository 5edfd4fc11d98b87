// Stand-in for the shortened name f3.t.c.w: kotlin.jvm.internal.Reflection; each member hands on to it.
package f3.t.c;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import kotlin.jvm.internal.ReflectionFactory;

/**
 * Field a is always a new plain ReflectionFactory here; Reflection.factory uses kotlin-reflect's
 * own factory when that library is present.
 */
public final class w {
    /** The reflection factory (Reflection.factory); without kotlin-reflect it is the plain ReflectionFactory. */
    public static final ReflectionFactory a = new ReflectionFactory();

    private w() {
    }

    /** getOrCreateKotlinClass */
    public static KClass a(Class jClass) {
        return Reflection.getOrCreateKotlinClass(jClass);
    }

    /** nullableTypeOf */
    public static KType b(Class klass) {
        return Reflection.nullableTypeOf(klass);
    }

    /** nullableTypeOf with one type argument */
    public static KType c(Class klass, KTypeProjection arg) {
        return Reflection.nullableTypeOf(klass, arg);
    }

    /** typeOf */
    public static KType e(Class klass) {
        return Reflection.typeOf(klass);
    }

    /** typeOf with one type argument */
    public static KType f(Class klass, KTypeProjection arg) {
        return Reflection.typeOf(klass, arg);
    }
}
