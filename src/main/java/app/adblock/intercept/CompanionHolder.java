package app.adblock.intercept;

/**
 * The constructor parameter is only a marker and is not stored.
 */
public final class CompanionHolder {
    public CompanionHolder(f3.t.c.h marker) {
    }
}
