// Stand-in for the shortened name f3.q.o.a.e: kotlin.coroutines.jvm.internal.DebugMetadata, with the same elements; the stand-ins f3.q.o.a.c and f3.q.o.a.j read it for their stack frames.
package f3.q.o.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface e {
    int v() default 1;

    String f() default "";

    int[] l() default {};

    String[] n() default {};

    String[] s() default {};

    int[] i() default {};

    String m() default "";

    String c() default "";

    /** Builds a continuation's stack frame from this annotation the way the real DebugMetadata is read. */
    final class Frames {
        private Frames() {
        }

        static StackTraceElement of(Object continuation, StackTraceElement fallback) {
            e meta = continuation.getClass().getAnnotation(e.class);
            if (meta == null) {
                return fallback;
            }
            // Unlike Kotlin's reader, which throws when v exceeds its supported version, this stub
            // never checks v.
            int label = label(continuation);
            // Kotlin indexes l without this upper bound check.
            int line = label < 0 || label >= meta.l().length ? -1 : meta.l()[label];
            return new StackTraceElement(meta.c(), meta.m(), meta.f(), line);
        }

        private static int label(Object continuation) {
            try {
                Field field = continuation.getClass().getDeclaredField("label");
                field.setAccessible(true);
                Object value = field.get(continuation);
                return (value instanceof Integer ? (Integer) value : 0) - 1;
            } catch (Exception ex) {
                return -1;
            }
        }
    }
}
