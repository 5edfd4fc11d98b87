/*
 * Lets the interceptor stop allowing a page, changing each matching allow pattern in the database
 * inside a Room transaction.
 */
package app.adblock.intercept

import android.net.Uri
import androidx.room.CoroutinesRoom
import app.adblock.repository.DeleteAllowPatternTask
import app.adblock.repository.UpdateAllowPatternTask

// Handcrafted patterns matching the page are disabled, all others are deleted.
suspend fun AdBlockInterceptor.disallowPage(pageUri: Uri) {
    for (pattern in whitelistPatterns) {
        // Matching is tried against the full page URL, not just its host, so a pattern is touched
        // only if matches accepts that whole string.
        if (pattern.matches(pageUri.toString())) {
            val dao = patternDatabase.allowPatternDao()
            if (pattern.isHandcrafted) {
                pattern.isEnabled = false
                CoroutinesRoom.execute(dao.database, true, UpdateAllowPatternTask(dao, pattern))
            } else {
                CoroutinesRoom.execute(dao.database, true, DeleteAllowPatternTask(dao, pattern))
            }
        }
    }
}
