/*
 * Holds one Koin module, created once when the class loads, from AdBlockModuleDefinition.
 */
package data.database;

import unnamed.AdBlockModuleDefinition;

public abstract class DatabaseModules {
    public static final org.koin.core.module.Module databaseModule = c3.c.a.b.b.l.a.r1(false, false, AdBlockModuleDefinition.INSTANCE, 3);
}
