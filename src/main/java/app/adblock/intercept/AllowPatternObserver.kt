package app.adblock.intercept

import androidx.room.CoroutinesRoom
import app.adblock.model.AllowPattern
import app.adblock.repository.AdBlockFilterQueryCopy
import kotlinx.coroutines.flow.collect

/**
 * Never returns while collected: each change to allow_pattern re-runs the query and replaces
 * whitelistPatterns with only the enabled rows.
 */
internal suspend fun AdBlockInterceptor.allowPatternObserver() {
    val allowPatternDao = patternDatabase.allowPatternDao()
    val query = CoroutinesRoom.createFlow(
        allowPatternDao.database,
        false,
        arrayOf("allow_pattern"),
        AdBlockFilterQueryCopy(
            allowPatternDao,
            b3.s.z.k(
                "SELECT * FROM allow_pattern WHERE is_enabled = 1",
                0
            )
        )
    )
    query.collect { value ->
        @Suppress("UNCHECKED_CAST")
        whitelistPatterns = value as List<AllowPattern>
    }
}
