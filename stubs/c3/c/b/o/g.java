// Stand-in for the shortened name c3.c.b.o.g: Firebase's ComponentFactory, part of the local stand-in for the Firebase service (not served here).
package c3.c.b.o;

public interface g {
    /** create(container): makes the component, taking what it needs from the container. */
    Object a(f container);
}
