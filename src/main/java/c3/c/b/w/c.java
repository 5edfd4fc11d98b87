/*
 * Stores the shared d and a string summary of a set of a values, built once in the constructor.
 */
package c3.c.b.w;

import java.util.Iterator;
import java.util.Set;

public class c {

    public final String a;
    public final d b;

    public c(Set<a> dependencies, d store) {

        a = a(dependencies);

        this.b = store;
    }

    /**
     * Joins each entry as a_3/b with one space between entries, in the set's iteration order, e.g.
     * x/1 y/2 for two entries.
     */
    public static String a(Set<a> dependencies) {

        StringBuilder builder = new StringBuilder();

        Iterator<a> it = dependencies.iterator();

        while (it.hasNext()) {
            a dependency = it.next();
            builder.append(dependency.a_3);
            builder.append('/');
            builder.append(dependency.b);

            if (it.hasNext()) {
                builder.append(' ');
            }
        }

        return builder.toString();
    }
}
