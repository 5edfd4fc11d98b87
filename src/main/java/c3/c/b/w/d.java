/*
 * Shared holder: volatile static b for the instance, plus a HashSet a.
 */
package c3.c.b.w;

import java.util.HashSet;
import java.util.Set;

public class d {

    public static volatile d b;

    public final Set<a> a = new HashSet<>();
}
