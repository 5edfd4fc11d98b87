// Stand-in for the shortened name f3.n.l: kotlin.collections.CollectionsKt (with SetsKt.setOf); each member hands on to it.
package f3.n;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;

public final class l {
    private l() {
    }

    /** setOf(vararg elements) */
    public static <T> Set<T> G(T[] elements) {
        return SetsKt.setOf(elements);
    }

    /** sortedWith */
    public static <T> List<T> H(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** take */
    public static <T> List<T> I(Iterable<? extends T> iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    /** toList */
    public static <T> List<T> L(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toMutableList */
    public static <T> List<T> Q(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }

    /** toSet */
    public static <T> Set<T> S(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /** first */
    public static <T> T l(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** lastIndex */
    public static <T> int n(List<? extends T> list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** getOrNull */
    public static <T> T o(List<? extends T> list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** joinToString with defaults: mask bits 1..32 take the default separator, prefix, postfix, limit, truncated, transform */
    public static <T> String s(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                (mask & 8) != 0 ? -1 : limit,
                (mask & 16) != 0 ? "..." : truncated,
                (mask & 32) != 0 ? null : transform);
    }

    /** listOf(vararg elements) */
    public static <T> List<T> v(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** maxOrNull */
    public static <T extends Comparable<? super T>> T y(Iterable<? extends T> iterable) {
        return CollectionsKt.maxOrNull(iterable);
    }
}
