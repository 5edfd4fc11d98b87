/*
 * Generic interface with one method taking a T and returning a String.
 */
package c3.c.b.w;

public interface f<T> {

    String a(T value);
}
