/*
 * Creating the object is the whole action: the constructor empties the share folder.
 */
package app.core.common.feature.screenshot

import android.content.Context
import org.koin.java.KoinJavaComponent

/**
 * Made as the main screen starts (off the main thread): clears the screenshots that earlier
 * shares left in the cache folder, which the apps shared with have read by then.
 */
class ScreenshotTask {
    init {
        // The Context comes from Koin's global container, not from a caller.
        ScreenshotUtil.folder(KoinJavaComponent.get(Context::class.java)).deleteRecursively()
    }
}
