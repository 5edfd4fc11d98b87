// Stand-in for the shortened name g3.a.i2.c: kotlinx.coroutines.flow.FlowCollector; a() is emit(), and emit() hands on to it.
package g3.a.i2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface c<T> extends FlowCollector<T> {
    Object a(T value, Continuation<? super Unit> continuation);

    @Override
    default Object emit(T value, Continuation<? super Unit> continuation) {
        return a(value, continuation);
    }
}
