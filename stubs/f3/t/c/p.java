// Stand-in for the shortened name f3.t.c.p: kotlin.jvm.internal.PropertyReference1Impl; it extends it.
package f3.t.c;

import kotlin.jvm.internal.PropertyReference1Impl;

public class p extends PropertyReference1Impl implements f3.x.g {
    public p(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
