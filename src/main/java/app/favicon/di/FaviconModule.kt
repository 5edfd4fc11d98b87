/*
 * Registers one ThumbnailStore, built on the application context and shared by everything that
 * asks Koin for it.
 */
package app.favicon.di

import app.ui.thumb.ThumbnailStore
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** The favicon module (app.adblock.intercept.di.Modules.allModules): the favicon store. */
object FaviconModule {
    @JvmField
    val module = module { single { ThumbnailStore(androidContext()) } }
}
