// Stand-in for the shortened name f3.q.o.a.j: kotlin.coroutines.jvm.internal.SuspendLambda; f() is create(), l() is invokeSuspend(), and the real members hand on to them.
package f3.q.o.a;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class j extends SuspendLambda {
    @SuppressWarnings("unchecked")
    public j(int arity, Continuation<?> completion) {
        super(arity, (Continuation<Object>) completion);
    }

    public j(int arity) {
        super(arity);
    }

    public Continuation<?> f(Object value, Continuation<?> completion) {
        return super.create(value, completion);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) f(value, completion);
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
