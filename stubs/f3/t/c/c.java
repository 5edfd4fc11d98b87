// Stand-in for the shortened name f3.t.c.c: kotlin.jvm.internal.CallableReference; it extends it, and field h is its name.
package f3.t.c;

import kotlin.jvm.internal.CallableReference;

public abstract class c extends CallableReference {
    /** name */
    public final String h;

    protected c(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        super(receiver, owner, name, signature, isTopLevel);
        this.h = name;
    }
}
