package app.tab;

/**
 * Holds no state; the constructor ignores its marker argument.
 */
public final class TabManagerDefaults
{
  public TabManagerDefaults(f3.t.c.h marker) {}
}
