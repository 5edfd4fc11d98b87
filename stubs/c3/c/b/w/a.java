// Stand-in for the shortened name c3.c.b.w.a: Firebase's LibraryVersion (a library name and its version), part of the local stand-in for the Firebase service (not served here).
package c3.c.b.w;

/**
 * Unlike LibraryVersion, whose toString prints both fields, this stub keeps Object's toString.
 */
public final class a {
    /** The library's name. */
    public final String a_3;

    /** Its version. */
    public final String b;

    public a(String name, String version) {
        if (name == null) {
            throw new NullPointerException("Null libraryName");
        }
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.a_3 = name;
        this.b = version;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a && a_3.equals(((a) other).a_3) && b.equals(((a) other).b);
    }

    @Override
    public int hashCode() {
        return a_3.hashCode() * 1000003 ^ b.hashCode();
    }
}
