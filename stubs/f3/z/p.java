// Stand-in for the shortened name f3.z.p: kotlin.text.StringsKt; each member hands on to it.
package f3.z;

import kotlin.text.StringsKt;

public final class p {
    private p() {
    }

    /** CharSequence.contains(other, ignoreCase) */
    public static boolean b(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** CharSequence.contains(char) with defaults: mask bit 2 takes ignoreCase = false */
    public static boolean c(CharSequence text, char ch, boolean ignoreCase, int mask) {
        return StringsKt.contains(text, ch, (mask & 2) != 0 ? false : ignoreCase);
    }

    /** String.endsWith(suffix, ignoreCase) */
    public static boolean e(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** String.startsWith(prefix, ignoreCase) */
    public static boolean E(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** String.endsWith(suffix) with defaults: mask bit 2 takes ignoreCase = false */
    public static boolean h(String text, String suffix, boolean ignoreCase, int mask) {
        return StringsKt.endsWith(text, suffix, (mask & 2) != 0 ? false : ignoreCase);
    }

    /** String.startsWith(prefix) with defaults: mask bit 2 takes ignoreCase = false */
    public static boolean H(String text, String prefix, boolean ignoreCase, int mask) {
        return StringsKt.startsWith(text, prefix, (mask & 2) != 0 ? false : ignoreCase);
    }

    /** String.equals(other, ignoreCase) */
    public static boolean i(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    /** String.toIntOrNull */
    public static Integer P(String text) {
        return StringsKt.toIntOrNull(text);
    }

    /** String.toLongOrNull */
    public static Long Q(String text) {
        return StringsKt.toLongOrNull(text);
    }

    /** CharSequence.isBlank */
    public static boolean r(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** CharSequence.trim */
    public static CharSequence S(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** String.removeSuffix */
    public static String x(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    /** String.removeSurrounding(prefix, suffix) */
    public static String z(String text, CharSequence prefix, CharSequence suffix) {
        return StringsKt.removeSurrounding(text, prefix, suffix);
    }
}
