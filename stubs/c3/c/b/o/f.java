// Stand-in for the shortened name c3.c.b.o.f: Firebase's ComponentContainer, part of the local stand-in for the Firebase service (not served here).
package c3.c.b.o;

public interface f {
    /** get(type): the component of that type, or null when there is none. */
    <T> T a(Class<T> type);
}
