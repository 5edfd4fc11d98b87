/*
 * Holds no state; its one constructor takes a DefaultConstructorMarker and ignores it.
 */
package app.widget;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConstructorMarker {
  public ConstructorMarker(DefaultConstructorMarker marker) {
  }
}
