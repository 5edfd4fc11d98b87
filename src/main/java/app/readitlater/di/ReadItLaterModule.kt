/*
 * Registers one database instance in Koin, built from the Android context and the file name
 * "read_it_later.db" and cast to ReadItLaterDatabase.
 */
package app.readitlater.di

import b3.a.j
import jp.prideto.yuzubrowser.readitlater.repository.ReadItLaterDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** The read-later module (app.adblock.intercept.di.Modules.allModules): read_it_later.db. */
object ReadItLaterModule {
    @JvmField
    val module = module {
        single { j.I(androidContext(), ReadItLaterDatabase::class.java, "read_it_later.db").c().b() as ReadItLaterDatabase }
    }
}
