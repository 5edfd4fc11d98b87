package app.tab.di;

import unnamed.ModuleDeclarations;

/**
 * Static, so the module is built once when the class loads.
 */
public abstract class TabModule
{
  // Dependency module holding the tab definitions
  public static final org.koin.core.module.Module defaultSettings = c3.c.a.b.b.l.a.r1(false, false, ModuleDeclarations.tabDefinitions, 3);
}
