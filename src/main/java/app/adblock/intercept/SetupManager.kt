package app.adblock.intercept

import action.file.ActionFile
import action.file.ActionListFile
import action.file.ActionStore
import action.file.LongTapButtonActionList
import action.file.SoftButtonActionFile
import action.file.SoftButtonActionListFile as SoftButtonActionList
import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import app.tab.repository.TabDataList
import app.ui.thumb.ThumbnailStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import app.download.DownloadManager
import bookmark.repository.BookmarkRepository
import app.history.db.HistoryRepository
import app.search.SearchHistory
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import unnamed.MenuConfigurator

/**
 * Central manager responsible for setting up the application environment.
 * Uses lazy initialization to set up resources on demand.
 */
class SetupManager(application: Application) {

    val context: Context = application

    /**
     * Koin's inject() is lazy, so each dependency is resolved on first access, not at
     * construction.
     */
    val dataStore: BrowserDataStore by application.inject()
    private val historyRepository: HistoryRepository by application.inject()
    private val searchHistory: SearchHistory by application.inject()
    private val downloadManager: DownloadManager by application.inject()
    private val downloadController: DownloadController by application.inject()
    private val permissionManager: PermissionManager by application.inject()
    private val webSetupTask: WebSetupTask by application.inject()
    private val settingsRepository: SettingsRepository by application.inject()

    // The bookmark store, which setup2 loads.
    internal val bookmarks: BookmarkRepository by application.inject()
    // The thumbnail store, which keeps the favicons.
    internal val faviconRepository: ThumbnailStore by application.inject()
    // The tab store; setup6 takes it on the caller's context, then hands it to setupTabs on IO.
    internal val tabManager: Lazy<TabDataList> = application.inject()
    internal val settingsStore: Lazy<SettingsRepository> = lazy { settingsRepository }

    /** The installed app's package information; versionCode is this version's number. */
    val appVersion: PackageInfo
        get() = context.packageManager.getPackageInfo(context.packageName, 0)

    /** The version codes at which the stored data changed, oldest first; runSetupSteps migrates to them. */
    val setupSteps: List<Int> = listOf(30101)

    companion object {
        // These accessors expose private injected fields; the first call triggers that field's
        // lookup.
        fun getDownloadManager(setupManager: SetupManager): DownloadManager {
            return setupManager.downloadManager
        }

        fun getHistoryRepository(setupManager: SetupManager): HistoryRepository {
            return setupManager.historyRepository
        }

        fun getSearchHistory(setupManager: SetupManager): SearchHistory {
            return setupManager.searchHistory
        }

        /** Writes every preference back with its current value, so each one is stored (SetupWorker). */
        @Suppress("UNCHECKED_CAST")
        suspend fun runWorker() {
            withContext(Dispatchers.IO, SetupWorker(null) as suspend CoroutineScope.() -> Unit)
        }
    }

    /**
     * Brings the stored data up to this version; the same version again does nothing. A first
     * launch (no version stored yet: lastVersionCode is negative) gets the first-launch settings;
     * an update first gets the migrations that its last version had not had (the index is how many
     * setupSteps that version had reached). Both then run the update tasks (index -1), which also
     * fill every empty action store with its defaults.
     */
    suspend fun setup1(lastVersionCode: Int) {
        if (lastVersionCode == appVersion.versionCode) {
            return
        }
        val index = Ref.IntRef()
        if (lastVersionCode < 0) {
            setupFirstLaunch()
        } else {
            index.element = setupSteps.count { it <= lastVersionCode }
            setupStepOneTask(index)
        }
        index.element = -1
        setupStepOneTask(index)
    }

    /** Loads the bookmarks, then the downloads (DownloadManager.load). */
    suspend fun setup2() = setupStepTwoTask()

    /** Opens the search history. */
    suspend fun setup3() = setupStepThreeTask()

    /** Opens the favicon store. */
    suspend fun setup4() = setupStepFourTask()

    /** Opens the browsing history. */
    suspend fun setup5() = setupStepFiveTask()

    /** The settings that a first launch starts from (FirstLaunchWorker). */
    @Suppress("UNCHECKED_CAST")
    suspend fun setupFirstLaunch() {
        withContext(Dispatchers.IO, FirstLaunchWorker(null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Launches a job that loads the given action store, applies [provider] to it and saves it again.
     */
    private fun <T> updateJob(
        job: T,
        provider: (T) -> Unit
    ): Job where T : ActionStore {
        // GlobalScope jobs are not children of the caller, so cancelling the caller does not
        // cancel them; callers wait through joinAll.
        return GlobalScope.launch {
            val context = context
            // Load, apply, then save, so the provider sees current contents and its edits persist.
            job.load(context)
            provider.invoke(job)
            job.save(context)
        }
    }

    /**
     * Runs setup steps based on the previous version number.
     */
    suspend fun runSetupSteps(lastVersion: Int) {
        val coroutineJobs = mutableListOf<Job>()

        // Only versions below 30101 get these migrations; stores 38, 35 and 36 are updated again
        // in runUpdateTasks.
        if (lastVersion < 30101) {
            coroutineJobs.add(updateJob(ActionFile(38), MenuConfigurator.DEFAULT_INSTANCE))
            coroutineJobs.add(updateJob(LongTapButtonActionList(35), LongTapConfigurator.MIGRATE_FILE_35))
            coroutineJobs.add(updateJob(LongTapButtonActionList(36), LongTapConfigurator.MIGRATE_FILE_36))
        }

        // Returns at once when no job was added.
        coroutineJobs.joinAll() // Wait for all setup tasks to complete
    }

    /**
     * Runs all necessary update tasks in parallel.
     */
    suspend fun runUpdateTasks() {
        // Not added to coroutineJobs, so this method does not wait for prepareSetup.
        GlobalScope.launch { prepareSetup(this@SetupManager) }

        val coroutineJobs = mutableListOf<Job>()

        // Each store appears once in this list, so no two jobs here load and save the same store
        // concurrently.
        coroutineJobs.add(updateJob(SoftButtonActionFile(10)) { ResetButtonActionLambda.INSTANCE.invoke(it) })
        coroutineJobs.add(updateJob(SoftButtonActionList(9), SoftButtonConfigurator.UPDATE_FILE_9))
        coroutineJobs.add(updateJob(SoftButtonActionList(11), SoftButtonConfigurator.UPDATE_FILE_11))
        coroutineJobs.add(updateJob(SoftButtonActionList(8), SoftButtonConfigurator.UPDATE_FILE_8))
        coroutineJobs.add(updateJob(ActionFile(1), MenuConfigurator.UPDATE_FILE_1))
        coroutineJobs.add(updateJob(SoftButtonActionList(12), SoftButtonConfigurator.UPDATE_FILE_12))
        coroutineJobs.add(updateJob(ActionListFile(17), ActionConfigurator))
        coroutineJobs.add(updateJob(ActionFile(31), MenuConfigurator.UPDATE_FILE_31))
        coroutineJobs.add(updateJob(ActionFile(32), MenuConfigurator.UPDATE_FILE_32))
        coroutineJobs.add(updateJob(ActionFile(33), MenuConfigurator.UPDATE_FILE_33))
        coroutineJobs.add(updateJob(ActionFile(38), MenuConfigurator.UPDATE_FILE_38))
        coroutineJobs.add(updateJob(LongTapButtonActionList(35), LongTapConfigurator.UPDATE_FILE_35))
        coroutineJobs.add(updateJob(LongTapButtonActionList(36), LongTapConfigurator.UPDATE_FILE_36))
        coroutineJobs.add(updateJob(ActionFile(16), MenuConfigurator.UPDATE_FILE_16))

        coroutineJobs.add(GlobalScope.launch { runStandaloneUpdate() })
        coroutineJobs.add(GlobalScope.launch { updateDownloads(this@SetupManager) })
        coroutineJobs.add(GlobalScope.launch { updateHistory(this@SetupManager) })
        coroutineJobs.add(GlobalScope.launch { updateSearchHistory(this@SetupManager) })

        // join completes normally even when a job failed; failures are not rethrown here.
        coroutineJobs.joinAll() // Wait for all update tasks to complete
    }
}
