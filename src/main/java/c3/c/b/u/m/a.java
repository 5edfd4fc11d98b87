/*
 * Holds one public static field a of its own type; it starts null.
 */
package c3.c.b.u.m;

public class a {

    public static a a;
}
