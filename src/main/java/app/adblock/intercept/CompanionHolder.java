/*
 * An empty final class whose only constructor takes a DefaultConstructorMarker and does nothing.
 */
package app.adblock.intercept;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CompanionHolder {
    public CompanionHolder(DefaultConstructorMarker marker) {
    }
}
