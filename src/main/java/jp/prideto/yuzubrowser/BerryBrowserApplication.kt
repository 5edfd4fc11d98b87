/*
 * Application entry point that starts dependency injection, logging trees, download notification
 * channels and staged setup, then applies the saved browser theme. In onCreate the preferences are
 * initialised first, Koin and the two Timber trees are installed, and setup1 runs to completion
 * before the remaining setup steps start concurrently. Then loadTheme runs. It resolves a
 * ThemeData from a built-in name or a theme.json in a chosen folder, publishes it in
 * AppTheme.current and sets the night mode. On Android R and later it also logs crash and ANR exit
 * records newer than a stored timestamp. getPackageName can report Chrome's package name to
 * Chromium's BuildInfo.getAll when spoofChrome is on.
 */
package jp.prideto.yuzubrowser

import android.app.ActivityManager
import android.app.Application
import android.app.ApplicationExitInfo
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.net.toUri
import app.adblock.intercept.SetupManager
import app.logging.CrashlyticsLogCoroutine
import app.adblock.intercept.setup6
import app.adblock.intercept.setup7
import app.adblock.intercept.di.Modules.coreModule as coreModules
import app.ui.thumb.AdBlockSettings as AppPrefs
import jp.prideto.yuzubrowser.common.AppTheme
import jp.prideto.yuzubrowser.common.DownloadChannels
import jp.prideto.yuzubrowser.common.model.YuzuThemeJson
import jp.prideto.yuzubrowser.common.theme.ThemeData
import jp.prideto.yuzubrowser.common.util.ThemeLoader
import app.adblock.intercept.di.Modules.allModules
import jp.prideto.yuzubrowser.settings.Settings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import timber.log.Timber
import java.io.IOException
import java.util.NoSuchElementException

class BerryBrowserApplication : Application() {

    /**
     * Lazy, so Settings is only built the first time getPackageName reads it.
     */
    private val settingsLazy = lazy {
        Settings(this)
    }

    private val notificationManagerLazy = lazy {
        // requireNotNull turns a missing system service into an IllegalArgumentException on first
        // use instead of a null.
        requireNotNull(getSystemService(NotificationManager::class.java))
    }

    private val activityManagerLazy = lazy {
        requireNotNull(getSystemService(ActivityManager::class.java))
    }

    override fun getPackageName(): String {
        val settings by settingsLazy
        // Pretend to be Chrome when Chromium's BuildInfo.getAll asks for the package name
        if (settings.spoofChrome) {
            try {
                // Walks the stack from the innermost frame outward, and only the first BuildInfo
                // frame decides the result. If that frame is getAll, Chrome's name is returned.
                // Any other BuildInfo method stops the scan, so those callers get the real package
                // name. For example, a stack holding BuildInfo.<init> before any getAll breaks out
                // and falls through to super.
                val stackTrace = Thread.currentThread().stackTrace
                for (element in stackTrace) {
                    if (element.className == "org.chromium.base.BuildInfo" && element.methodName == "getAll") {
                        return "com.android.chrome"
                    } else if (element.className == "org.chromium.base.BuildInfo") {
                        break
                    }
                }
            } catch (e: SecurityException) {
                // If the stack cannot be read, the error is only logged and the real package name
                // is returned.
                Timber.d(e)
            }
        }
        return super.getPackageName()
    }

    override fun onCreate() {
        super.onCreate()
        // Must run before AppPrefs.version and AppPrefs.theme are read later in this method.
        AppPrefs.init(this)

        startKoin {
            androidContext(this@BerryBrowserApplication)
            modules(coreModules + allModules)
        }

        // Every Timber call from here on reaches both trees, and each tree applies its own
        // priority filter.
        Timber.plant(ContextLogTree(this))
        Timber.plant(CrashlyticsTree(this))

        // Channels exist only from API 26. The main channel is created at IMPORTANCE_MIN and the
        // error channel at IMPORTANCE_LOW, and both hide their content on the lock screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mainChannel = NotificationChannel(
                DownloadChannels.NOTIFICATION_CHANNEL_MAIN,
                getString(R.string.download_service),
                NotificationManager.IMPORTANCE_MIN
            ).apply {
                setLockscreenVisibility(Notification.VISIBILITY_PRIVATE)
            }
            val errorChannel = NotificationChannel(
                DownloadChannels.NOTIFICATION_CHANNEL_ERROR,
                getString(R.string.download_notify),
                NotificationManager.IMPORTANCE_LOW
            ).apply {
                setLockscreenVisibility(Notification.VISIBILITY_PRIVATE)
            }
            notificationManagerLazy.value.createNotificationChannels(listOf(mainChannel, errorChannel))
        }

        val setupManager = SetupManager(this)
        // Remember the previous version code before storing the current one
        var lastVersionCode = AppPrefs.version.lastVersionCode
        // The current version code is saved before setup1 runs, so only the value read on the
        // previous line carries the old version.
        AppPrefs.version.lastVersionCode = setupManager.appVersion.versionCode
        // runBlocking holds the main thread until setup1 finishes. The later steps and runWorker
        // are launched on GlobalScope with no ordering among them and are not awaited before the
        // theme loads.
        runBlocking {
            setupManager.setup1(lastVersionCode)
        }
        GlobalScope.launch {
            setupManager.setup2()
        }
        GlobalScope.launch {
            setupManager.setup3()
        }
        GlobalScope.launch {
            setupManager.setup4()
        }
        GlobalScope.launch {
            setupManager.setup5()
        }
        GlobalScope.launch {
            setupManager.setup6()
        }
        GlobalScope.launch {
            setupManager.setup7()
        }
        GlobalScope.launch {
            SetupManager.runWorker()
        }

        val data = AppPrefs.theme
        loadTheme(data.themeName, data.themeFolder)
    }

    fun loadTheme(themeName: String, themeFolder: String) {
        // Two fixed names map to built-in themes, and any other name is read as a folder
        // containing theme.json.
        val theme = when (themeName) {
            "internal/light" -> ThemeData(
                null,
                null,
                0xff444444.toInt(),
                0xff00b53c.toInt(),
                0xff222222.toInt(),
                null,
                0xff9e9e9f.toInt(),
                null,
                true,
                null,
                null,
                0xffdddddd.toInt(),
                0xff222222.toInt(),
                0xff444444.toInt(),
                ThemeLoader.drawable(0xffb5b5b5.toInt()),
                null,
                null,
                null,
                null,
                true,
                false,
                true,
            )
            // The built-in dark theme is the default and needs no theme data
            "internal/dark" -> null
            else -> {
                // Each step of folder URI, then subfolder named themeName, then theme.json can
                // yield null, and any null ends in the not-found toast.
                val themeFile = getYuzuThemeFolder(themeFolder.toUri(), this)
                    ?.findFile(themeName)
                    ?.findFile("theme.json")

                // Every failure branch shows a toast and yields null, which leaves the app on the
                // dark default.
                when {
                    themeFile == null || !themeFile.exists() -> {
                        toast(this, jp.prideto.yuzubrowser.common.R.string.theme_file_not_found).show()
                        null
                    }
                    !themeFile.canRead() -> {
                        toast(this, jp.prideto.yuzubrowser.common.R.string.theme_insufficient_permission).show()
                        null
                    }
                    else -> {
                        var yuzuTheme: YuzuThemeJson? = null
                        try {
                            // A null stream is turned into an IOException so it reaches the same
                            // catch as read errors.
                            val stream = contentResolver.openInputStream(themeFile.uri)
                                ?: throw IOException("Failed to open stream")
                            val json = stream.bufferedReader().use { it.readText() }
                            // An empty file skips decoding and leaves yuzuTheme null, which leads
                            // to the failed-to-load toast.
                            if (json.isNotEmpty()) {
                                try {
                                    yuzuTheme = ThemeLoader.json.decodeFromString<YuzuThemeJson>(json)
                                } catch (e: SerializationException) {
                                    // Only decode failures log the whole JSON text; the other two
                                    // exceptions are logged at debug level.
                                    Timber.e(e, "Failed to decode: $json")
                                } catch (e: IllegalStateException) {
                                    Timber.d(e)
                                } catch (e: NoSuchElementException) {
                                    Timber.d(e)
                                }
                            }
                        } catch (e: IOException) {
                            Timber.w(e)
                        }

                        if (yuzuTheme == null) {
                            toast(this, jp.prideto.yuzubrowser.common.R.string.theme_failed_to_load).show()
                            null
                        } else {
                            ThemeLoader.toThemeData(this, yuzuTheme)
                        }
                    }
                }
            }
        }

        // Assigned even when null, so a failed load replaces any earlier theme.
        AppTheme.current = theme

        // Day mode is chosen only for a non-null light theme. Both dark and failed loads select
        // night mode.
        AppCompatDelegate.setDefaultNightMode(
            if (theme != null && theme.isLightTheme) {
                AppCompatDelegate.MODE_NIGHT_NO
            } else {
                AppCompatDelegate.MODE_NIGHT_YES
            }
        )

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            GlobalScope.launch(Dispatchers.IO) {
                // With pid 0 and maxNum 0, the platform returns exit records for every process of
                // this package with no count limit.
                val reasons: MutableList<ApplicationExitInfo> = activityManagerLazy.value.getHistoricalProcessExitReasons(packageName, 0, 0)
                // Records are sorted oldest first so the stored time only moves forward. For
                // example, with 100 stored and records at 90, 150 and 120, record 90 is skipped.
                // Then 120 is logged and stored, then 150 is logged and stored, and a later launch
                // skips all three.
                reasons
                    .filter { info -> info.reason == ApplicationExitInfo.REASON_CRASH || info.reason == ApplicationExitInfo.REASON_CRASH_NATIVE || info.reason == ApplicationExitInfo.REASON_ANR }
                    .sortedBy { info -> info.timestamp }
                    .forEach { info ->
                        if (info.timestamp > AppPrefs.general.getLastExitInfoTime()) {
                            AppPrefs.general.setLastExitInfoTime(info.timestamp)
                            Timber.d(info.toString())
                        }
                    }
            }
        }
    }

    class ContextLogTree(val context: Context) : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            // Priorities up to DEBUG (VERBOSE and DEBUG) are dropped. INFO and above continue.
            if (priority <= android.util.Log.DEBUG) {
                return
            }

            // The build check runs inside the coroutine, so rows are written only for debug or dev
            // builds or alpha or beta version names. The write goes to the logs table off the
            // calling thread.
            GlobalScope.launch(Dispatchers.IO) {
                if (BuildConfig.BUILD_TYPE == "debug" || BuildConfig.BUILD_TYPE == "dev" || BuildConfig.VERSION_NAME.contains("alpha") || BuildConfig.VERSION_NAME.contains("beta")) {
                    Database.getInstance(context).logsDao().insert(Log(
                        priority = priority,
                        tag = tag,
                        message = message,
                        throwable = t?.let { Log.stackTrace(it) },
                    ))
                }
            }
        }
    }

    /**
     * Reports WARN and above to Crashlytics (its keys and a non-fatal) and appends each line to
     * log.txt in the no-backup folder unless logging is off (CrashlyticsLogCoroutine, on IO).
     */
    class CrashlyticsTree(@JvmField val context: Context) : Timber.Tree() {
        /**
         * Each log call starts its own IO coroutine, so entries from separate calls may be handled
         * in any order.
         */
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            @Suppress("UNCHECKED_CAST")
            GlobalScope.launch(Dispatchers.IO, block = CrashlyticsLogCoroutine(this, priority, tag, message, t, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    companion object
}
