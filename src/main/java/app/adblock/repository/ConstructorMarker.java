package app.adblock.repository;

public final class ConstructorMarker {
    /**
     * The marker argument is ignored and nothing is stored.
     */
    public ConstructorMarker(f3.t.c.h marker) {
    }
}
