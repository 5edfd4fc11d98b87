// Stand-in for the shortened name f3.q.o.a.c: kotlin.coroutines.jvm.internal.ContinuationImpl; l() is invokeSuspend(), and invokeSuspend() hands on to it.
package f3.q.o.a;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c extends ContinuationImpl {
    @SuppressWarnings("unchecked")
    public c(Continuation<?> completion) {
        super((Continuation<Object>) completion);
    }

    public abstract Object l(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return l(result);
    }

    @Override
    public StackTraceElement getStackTraceElement() {
        // Reads annotation e, not DebugMetadata; lacking e, Kotlin's frame stands.
        return e.Frames.of(this, super.getStackTraceElement());
    }
}
