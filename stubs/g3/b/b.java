// Stand-in for the shortened name g3.b.b: kotlinx.html.ApiKt (attributesMapOf); each member hands on to it.
package g3.b;

import java.util.Map;

import kotlinx.html.ApiKt;

public final class b {
    /** Read by the code only so that the library's attribute helpers are set up first (the size of its shared empty map). */
    public static final int a = ApiKt.getEmptyMap().size();

    private b() {
    }

    /** attributesMapOf(key, value): a value of null leaves the key out. */
    public static Map<String, String> a(String key, String value) {
        return ApiKt.attributesMapOf(key, value);
    }

    /** attributesMapOf(vararg key, value, ...): pairs whose value is null are left out. */
    public static Map<String, String> b(String... pairs) {
        return ApiKt.attributesMapOf(pairs);
    }
}
