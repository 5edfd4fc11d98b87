/*
 * Declares a Koin module with one single definition, so each Koin container holds one
 * UserScriptDatabase. It is obtained from j.I(...).c().b() with the Android context and the
 * user_script.db name, then cast.
 */
package app.userjs.di

import b3.a.j
import jp.prideto.yuzubrowser.userscript.repository.UserScriptDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** The user-script module (app.adblock.intercept.di.Modules.allModules): user_script.db. */
object UserJsModule {
    @JvmField
    val module = module {
        single { j.I(androidContext(), UserScriptDatabase::class.java, "user_script.db").c().b() as UserScriptDatabase }
    }
}
