// Stand-in for the shortened name f3.t.b.p: kotlin.jvm.functions.Function2; i() is invoke(), and invoke() hands on to it.
package f3.t.b;

import kotlin.jvm.functions.Function2;

// Not generic: the project implements it raw next to SuspendLambda and Lambda<Object>, so it fixes Function's argument to Object.
public interface p extends Function2<Object, Object, Object> {
    Object i(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return i(p1, p2);
    }
}
