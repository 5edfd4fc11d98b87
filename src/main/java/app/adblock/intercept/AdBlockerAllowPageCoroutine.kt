/*
 * Extends the interceptor so a page's host can be allowed, saving each change to the allow-pattern
 * table inside a Room transaction.
 */
package app.adblock.intercept

import android.net.Uri
import androidx.room.CoroutinesRoom
import app.adblock.model.AllowPattern
import app.adblock.repository.InsertAllowPatternTask
import app.adblock.repository.UpdateAllowPatternTask

// Re-enables the allow patterns for the page's host, or adds a new one if none exists.
suspend fun AdBlockInterceptor.allowPage(uri: Uri) {
    var exists = false
    // The loop does not stop at the first hit, so every stored pattern equal to the host is
    // enabled and written back, and exists then skips the insert.
    for (existing in whitelistPatterns) {
        if (existing.pattern == uri.host) {
            existing.isEnabled = true
            val dao = patternDatabase.allowPatternDao()
            CoroutinesRoom.execute(dao.database, true, UpdateAllowPatternTask(dao, existing))
            exists = true
        }
    }
    if (!exists) {
        // A Uri without a host stores an empty pattern.
        val pattern = AllowPattern(0, true, uri.host ?: "", false)
        val dao = patternDatabase.allowPatternDao()
        CoroutinesRoom.execute(dao.database, true, InsertAllowPatternTask(dao, pattern))
    }
}
