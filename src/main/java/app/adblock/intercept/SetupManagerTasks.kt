/*
 * Suspending steps of the app's setup and update path. The setup steps hand on to the tab store
 * and the settings. The update steps open each database or repository now, either directly on the
 * IO dispatcher or through the repositories' own initialize and load calls.
 */
package app.adblock.intercept

import app.tab.repository.TabDataList
import app.tab.repository.cleanup
import app.tab.repository.loadTabData
import jp.prideto.yuzubrowser.adblock.repository.DynamicRuleDatabase
import jp.prideto.yuzubrowser.speeddial.repository.SpeedDialDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext

/*
 * The jobs that SetupManager's steps hand on to.
 */

/**
 * Reads the saved tab list into the tab store, then deletes the saved WebView states of the tabs
 * that are no longer in it (setup6).
 */
internal suspend fun SetupManager.setupTabs(tabs: TabDataList) {
    // Loaded first, because cleanup keeps the states of the tabs in the list and so needs the list
    // filled.
    tabs.loadTabData()
    tabs.cleanup()
}

/** Reads the settings in (setup7). */
internal suspend fun SetupManager.setupSettings(settings: SettingsRepository) {
    settings.load()
}

/** Makes the manager's data store before the update jobs run. */
suspend fun prepareSetup(setupManager: SetupManager) {
    withContext(Dispatchers.IO) {
        // Only the property is read, on the IO dispatcher, so any disk work done in making it
        // stays off the caller's thread.
        setupManager.dataStore
    }
}

/**
 * After an update, opens the databases that no field of SetupManager holds, so that Room migrates
 * them now rather than on their first use.
 */
suspend fun runStandaloneUpdate() {
    // Throws IllegalStateException when Koin has not been started.
    val koin = GlobalContext.get()
    withContext(Dispatchers.IO) {
        // Reading writableDatabase opens the file, which is when Room runs any pending migration.
        koin.get<SpeedDialDatabase>().openHelper.writableDatabase
        koin.get<DynamicRuleDatabase>().openHelper.writableDatabase
    }
}

/** After an update, loads the downloads again (Room migrates their table on opening it). */
suspend fun updateDownloads(setupManager: SetupManager) {
    SetupManager.getDownloadManager(setupManager).load()
}

/** After an update, opens the browsing history (Room migrates its table). */
suspend fun updateHistory(setupManager: SetupManager) {
    SetupManager.getHistoryRepository(setupManager).initialize()
}

/** After an update, opens the search history (Room migrates its table). */
suspend fun updateSearchHistory(setupManager: SetupManager) {
    SetupManager.getSearchHistory(setupManager).initialize()
}
