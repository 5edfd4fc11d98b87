/*
 * Empty holder whose only constructor ignores its DefaultConstructorMarker argument.
 */
package app.tab.repository;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TabRepositoryDefaults
{
  public TabRepositoryDefaults(DefaultConstructorMarker marker) {}
}
