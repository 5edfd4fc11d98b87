/*
 * Registers one WebViewCookieJar as the app's CookieJar, so every lookup of a CookieJar gets that
 * same instance.
 */
package app.cookie

import okhttp3.CookieJar
import org.koin.dsl.module

/** The cookie module (app.adblock.intercept.di.Modules.allModules): the jar of the app's OkHttpClient, the WebViews' CookieManager. */
object CookieModule {
    @JvmField
    val module = module { single<CookieJar> { WebViewCookieJar() } }
}
