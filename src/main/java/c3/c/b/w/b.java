/*
 * Builds a c from the container's set of a values and one shared d, created lazily.
 */
package c3.c.b.w;

import c3.c.b.o.g;
import c3.c.b.o.t;

import java.util.Set;

public final class b implements g {

    public static final b a = new b();

    @Override
    public Object a(c3.c.b.o.f container) {
        Set<a> dependencies = ((t) container).c(a.class);
        // Lazily creates the shared registry instance
        d store = d.b;
        // The second read under the lock stops two racing threads from each creating a d, and the
        // volatile d.b makes the new instance visible to both.
        if (store == null) {
            synchronized (d.class) {
                store = d.b;
                if (store == null) {
                    store = new d();
                    d.b = store;
                }
            }
        }
        return new c(dependencies, store);
    }
}
