/*
 * Holds no state; its constructor takes a Kotlin default-constructor marker and ignores it.
 */
package app.adblock.intercept;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PlainCompanion {
    public PlainCompanion(DefaultConstructorMarker marker) {
    }
}
