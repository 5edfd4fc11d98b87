// Stand-in for the shortened name c3.a.a.a.a: the compiler's outlined StringBuilder and arguments-Bundle helpers; each hands on to java.lang.StringBuilder or android.os.Bundle.
package c3.a.a.a;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class a {
    private a() {
    }

    /** new StringBuilder(start). */
    public static StringBuilder h(String start) {
        return new StringBuilder(start);
    }

    /** first + second. */
    public static String c(String first, String second) {
        return first + second;
    }

    /** builder.append(value).append(end).toString(). */
    public static String e(StringBuilder builder, int value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** builder.append(value).append(end).toString(). */
    public static String f(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** builder.append(value).append(end).toString(). */
    public static String g(StringBuilder builder, boolean value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Bundle().also(fragment::setArguments): a new, empty arguments Bundle, set on the fragment. */
    public static Bundle l(Fragment fragment) {
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return bundle;
    }
}
