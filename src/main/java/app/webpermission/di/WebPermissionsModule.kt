/*
 * Declares a Koin module with one single definition, so each Koin container holds one
 * WebPermissionsDatabase. It is obtained from j.I(...).c().b() with the Android context and the
 * webpermission.db name, then cast.
 */
package app.webpermission.di

import b3.a.j
import jp.prideto.yuzubrowser.webpermission.repository.WebPermissionsDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** The web-permission module (app.adblock.intercept.di.Modules.allModules): webpermission.db. */
object WebPermissionsModule {
    @JvmField
    val module = module {
        single { j.I(androidContext(), WebPermissionsDatabase::class.java, "webpermission.db").c().b() as WebPermissionsDatabase }
    }
}
