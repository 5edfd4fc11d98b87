package app.adblock.intercept

import androidx.room.CoroutinesRoom
import app.adblock.model.DynamicHostRule
import app.adblock.repository.DynamicHostRuleCursorTask
import kotlinx.coroutines.flow.collect

/**
 * Never returns while collected: each change to dynamic_host_rule replaces filterRules with the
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
            b3.s.z.k(
                "SELECT * FROM dynamic_host_rule WHERE is_enabled = 1",
                0
            )
        )
    )
    query.collect { value ->
        filterRules = (value as List<*>).toSet().toList() as List<DynamicHostRule>
    }
}
