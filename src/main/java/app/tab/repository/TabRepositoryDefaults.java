package app.tab.repository;

/**
 * Holds no state; the constructor ignores its marker argument.
 */
public final class TabRepositoryDefaults
{
  public TabRepositoryDefaults(f3.t.c.h marker) {}
}
