// Stand-in for the shortened name f3.z.a: kotlin.text.Charsets; its field a is Charsets.UTF_8.
package f3.z;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public final class a {
    /** UTF_8 */
    public static final Charset a = Charsets.UTF_8;

    private a() {
    }
}
