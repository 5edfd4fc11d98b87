/*
 * Generic interface whose single method get() returns a value of type T.
 */
package app.util;

public interface Provider<T> {
    T get();
}
