/*
 * Registers download.db as a single Room database with its open callback, and one DownloadManager
 * on top of it.
 */
package app.download.di

import app.download.DownloadManager
import app.download.dao.DownloadDatabaseCallback
import b3.a.j
import jp.prideto.yuzubrowser.download.repository.DownloadFileDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** The download module (app.adblock.intercept.di.Modules.allModules): download.db and its DownloadManager. */
object DownloadModule {
    @JvmField
    val module = module {
        single {
            // The callback is built before the database that it trims when opened.
            val database = f3.t.c.v<DownloadFileDatabase>()
            database.e = j.I(androidContext(), DownloadFileDatabase::class.java, "download.db")
                .a(DownloadDatabaseCallback(database)).c().b() as DownloadFileDatabase
            // The single yields the built database, the same one that the callback's holder refers
            // to.
            database.e
        }
        // get() resolves the database single above, so the manager shares that instance.
        single { DownloadManager(get()) }
    }
}
