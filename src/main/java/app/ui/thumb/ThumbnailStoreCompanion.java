package app.ui.thumb;

/**
 * ThumbnailStore's companion.
 */
public final class ThumbnailStoreCompanion {
    public ThumbnailStoreCompanion(f3.t.c.h marker) {
    }
}
