/*
 * An empty holder whose constructor ignores its DefaultConstructorMarker and keeps no state.
 */
package app.ui.thumb;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * ThumbnailStore's companion.
 */
public final class ThumbnailStoreCompanion {
    public ThumbnailStoreCompanion(DefaultConstructorMarker marker) {
    }
}
