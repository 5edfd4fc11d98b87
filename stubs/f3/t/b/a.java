// Stand-in for the shortened name f3.t.b.a: kotlin.jvm.functions.Function0; b() is invoke(), and invoke() hands on to it.
package f3.t.b;

import kotlin.jvm.functions.Function0;

// Not generic: the project implements it raw next to Lambda<Object>, so it fixes Function's argument to Object.
public interface a extends Function0<Object> {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
