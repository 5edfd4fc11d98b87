// Stand-in for the shortened name f3.t.b.l: kotlin.jvm.functions.Function1; j() is invoke(), and invoke() hands on to it.
package f3.t.b;

import kotlin.jvm.functions.Function1;

// Not generic: the project implements it raw next to Lambda<Object>, so it fixes Function's argument to Object.
public interface l extends Function1<Object, Object> {
    Object j(Object p1);

    @Override
    default Object invoke(Object p1) {
        return j(p1);
    }
}
