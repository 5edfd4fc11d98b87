/*
 * Collects the app's dependency-injection modules. coreModule is built once from
 * CoreModuleDefinitions.INSTANCE, and allModules gathers it with the modules published by other
 * packages into one ordered list. Both fields are static and are set when the class is first
 * initialized.
 */
package app.adblock.intercept.di;

import app.bookmark.serial.BookmarkSerializers;
import app.cookie.CookieModule;
import app.download.di.DownloadModule;
import app.favicon.di.FaviconModule;
import app.readitlater.di.ReadItLaterModule;
import app.tab.di.TabModule;
import app.userjs.di.UserJsModule;
import app.webpermission.di.WebPermissionsModule;
import data.database.DatabaseModules;
import speeddial.data.di.SpeedDialModule;


import java.util.List;

import unnamed.CoreModuleDefinitions;
import kotlin.collections.CollectionsKt;

/**
 * Abstract, so it cannot be instantiated directly; callers read its static fields.
 */
public abstract class Modules {
    /**
     * This field must stay declared above allModules. Static fields initialize in source order, so
     * if it came later, allModules would capture null in its place.
     */
    public static final org.koin.core.module.Module coreModule = c3.c.a.b.b.l.a.r1(false, false, CoreModuleDefinitions.INSTANCE, 3);
    // Every module of the app, with this package's own module last
    public static final List<org.koin.core.module.Module> allModules = CollectionsKt.listOf(new org.koin.core.module.Module[]{DatabaseModules.databaseModule,
            BookmarkSerializers.jsonConfig, DownloadModule.module, FaviconModule.module,
            ReadItLaterModule.module, WebPermissionsModule.module, SpeedDialModule.speedDialModule,
            CookieModule.module, UserJsModule.module, TabModule.defaultSettings, Modules.coreModule});
}
