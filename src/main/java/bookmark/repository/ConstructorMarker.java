package bookmark.repository;

import f3.t.c.h;

/**
 * Holds no state; the constructor ignores its argument, which is passed as null.
 */
public final class ConstructorMarker {
    public ConstructorMarker(h marker) {
    }
}
