/*
 * Empty companion type whose constructor ignores its marker argument.
 */
package bookmark.repository;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConstructorMarker {
    public ConstructorMarker(DefaultConstructorMarker marker) {
    }
}
