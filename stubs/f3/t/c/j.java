// Stand-in for the shortened name f3.t.c.j: kotlin.jvm.internal.FunctionReferenceImpl; it extends it.
package f3.t.c;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class j extends FunctionReferenceImpl {
    public j(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
