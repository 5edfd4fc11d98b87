// Stand-in for the shortened name f3.t.c.l: kotlin.jvm.internal.Lambda; it extends it.
package f3.t.c;

import kotlin.jvm.internal.Lambda;

public abstract class l extends Lambda<Object> {
    public l(int arity) {
        super(arity);
    }
}
