/*
 * Holds a Koin module built once, at class initialisation, from ModuleDefinitions.speedDial.
 */
package speeddial.data.di;

import unnamed.ModuleDefinitions;

public abstract class SpeedDialModule {

    public static final org.koin.core.module.Module speedDialModule = c3.c.a.b.b.l.a.r1(false, false, ModuleDefinitions.speedDial, 3);
}
