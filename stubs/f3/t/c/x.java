// Stand-in for the shortened name f3.t.c.x: kotlin.jvm.internal.ReflectionFactory; it is that factory, unchanged.
package f3.t.c;

import kotlin.jvm.internal.ReflectionFactory;

public class x extends ReflectionFactory {
}
