// Stand-in for the shortened name f3.t.b.q: kotlin.jvm.functions.Function3; h() is invoke(), and invoke() hands on to it.
package f3.t.b;

import kotlin.jvm.functions.Function3;

// Generic: the project implements it raw next to FunctionReferenceImpl, whose Function is raw too.
public interface q<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {
    R h(P1 p1, P2 p2, P3 p3);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return h(p1, p2, p3);
    }
}
