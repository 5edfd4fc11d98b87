package jp.prideto.yuzubrowser.settings

import android.content.Context

/**
 * Settings that the Application reads before anything else is set up, even from getPackageName.
 * They live in the app's default preferences file, named from the application info so that
 * getPackageName, which reads these settings, is not called again while they are being made.
 */
class Settings(context: Context) {
    private val prefs = context.getSharedPreferences(context.applicationInfo.packageName + "_preferences", Context.MODE_PRIVATE)

    /** Whether Chromium's BuildInfo.getAll is told that this app is Chrome. */
    val spoofChrome: Boolean
        get() = prefs.getBoolean("spoof_chrome", false)
}
