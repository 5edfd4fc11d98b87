/*
 * Holds no state; its constructor takes a Kotlin default-constructor marker and ignores it.
 */
package app.adblock.intercept;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MarkerCompanion {
    public MarkerCompanion(DefaultConstructorMarker marker) {
    }
}
