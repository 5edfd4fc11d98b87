/*
 * Holds nothing; its only constructor takes a DefaultConstructorMarker and ignores it.
 */
package app.tab;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TabManagerDefaults
{
  public TabManagerDefaults(DefaultConstructorMarker marker) {}
}
