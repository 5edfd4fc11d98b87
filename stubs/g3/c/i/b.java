// Stand-in for the shortened name g3.c.i.b: kotlinx.serialization.json.Json; only its Default instance, handed on from the library.
package g3.c.i;

import kotlinx.serialization.json.Json;

/**
 * Json is a sealed Kotlin class that Java cannot extend, so variables, casts and Koin look-ups of
 * this type use the real kotlinx.serialization.json.Json; this class only carries the static
 * member that the code reads by the shortened name.
 */
public final class b {
    /** Json.Default. */
    public static final Json b = Json.Default;

    private b() {
    }
}
