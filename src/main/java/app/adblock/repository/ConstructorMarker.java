/*
 * Carries no state; the constructor ignores its DefaultConstructorMarker argument.
 */
package app.adblock.repository;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConstructorMarker {
    public ConstructorMarker(DefaultConstructorMarker marker) {
    }
}
