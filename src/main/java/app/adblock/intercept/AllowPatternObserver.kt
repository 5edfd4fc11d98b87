package app.adblock.intercept

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.adblock.repository.AdBlockFilterQueryCopy
import kotlinx.coroutines.flow.collect

/**
 * Never returns while collected: each change to allow_pattern re-runs the query and replaces
 * allowPatterns with only the enabled rows.
 */
internal suspend fun AdBlockInterceptor.allowPatternObserver() {
    val allowPatternDao = patternDatabase.allowPatternDao()
    val query = CoroutinesRoom.createFlow(
        allowPatternDao.database,
        false,
        arrayOf("allow_pattern"),
        AdBlockFilterQueryCopy(
            allowPatternDao,
            RoomSQLiteQuery.acquire(
                "SELECT * FROM allow_pattern WHERE is_enabled = 1",
                0
            )
        )
    )
    query.collect { value ->
        allowPatterns = value
    }
}
