/*
 * When invoked, registers the core singletons in a Koin module: some come from provider objects
 * cast to Definitions, and the rest from inline lambdas. The lambdas that call get() resolve their
 * dependency from the same container on first use, so those types must be registered somewhere by
 * then.
 */
package unnamed

import app.adblock.intercept.BrowserDataStore
import app.adblock.intercept.BrowsingDataCleaner
import app.adblock.intercept.DownloadController
import app.adblock.intercept.PermissionManager
import app.adblock.intercept.SettingsRepository
import app.adblock.intercept.WebSetupTask
import app.adblock.intercept.di.RepositoryDefinition
import app.adblock.intercept.di.SettingsDefinition
import app.adblock.intercept.di.SuggestionDefinition
import app.history.db.HistoryDbCallback
import app.history.db.HistoryRepository
import app.search.SearchHistory
import b3.a.j
import jp.prideto.yuzubrowser.browser.SuggestionManager
import jp.prideto.yuzubrowser.history.repository.HistoryDatabase
import jp.prideto.yuzubrowser.search.repository.SearchQueryDatabase
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition
import org.koin.core.module.Module

/**
 * The app's core module (app.adblock.intercept.di.Modules.coreModule): the settings' Json, the
 * history and search history databases with their stores, the browsing data cleaner, the
 * suggestions, the app's one OkHttpClient (with the cookie module's jar), and what SetupManager
 * injects.
 */
object CoreModuleDefinitions : (Module) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(module: Module) {
        module.single(definition = SettingsDefinition.INSTANCE as Definition<Json>)

        module.single {
            // androidContext() throws if Koin was started without an Android context.
            j.I(androidContext(), HistoryDatabase::class.java, "history.db").c().b() as HistoryDatabase
        }
        module.single {
            // The callback is built before the database that it trims when opened.
            val database = f3.t.c.v<SearchQueryDatabase>()
            database.e = j.I(androidContext(), SearchQueryDatabase::class.java, "search_query.db")
                .a(HistoryDbCallback(database)).c().b() as SearchQueryDatabase
            database.e
        }
        module.single(definition = RepositoryDefinition.INSTANCE as Definition<BrowsingDataCleaner>)
        module.single(definition = SuggestionDefinition.INSTANCE as Definition<SuggestionManager>)
        // The constructor argument comes from Koin by inferred type, so each of these needs a
        // matching registration.
        module.single { HistoryRepository(get()) }
        module.single { SearchHistory(get()) }
        // The cookie jar also comes from the container, and every consumer of this single client
        // shares its cookies.
        module.single { OkHttpClient.Builder().cookieJar(get()).build() }

        // These have no dependencies, and each is created once, on its first request.
        module.single { BrowserDataStore() }
        module.single { DownloadController() }
        module.single { PermissionManager() }
        module.single { WebSetupTask() }
        // SettingsRepository gets the Android context that Koin was started with.
        module.single { SettingsRepository(androidContext()) }
    }
}
