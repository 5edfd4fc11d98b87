package app.adblock.intercept

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.adblock.repository.DynamicHostRuleCursorTask
import kotlinx.coroutines.flow.collect

/**
 * Never returns while collected: each change to dynamic_host_rule replaces strings with the
 * enabled rows, duplicates dropped by toSet.
 */
internal suspend fun AdBlockInterceptor.dynamicHostRuleObserver() {
    val dynamicRuleDao = dynamicRuleDatabase.dynamicRuleDao()
    val query = CoroutinesRoom.createFlow(
        dynamicRuleDao.database,
        false,
        arrayOf("dynamic_host_rule"),
        DynamicHostRuleCursorTask(
            dynamicRuleDao,
            RoomSQLiteQuery.acquire(
                "SELECT * FROM dynamic_host_rule WHERE is_enabled = 1",
                0
            )
        )
    )
    query.collect { value ->
        strings = value.toSet()
    }
}
