/*
 * Hands a DynamicHostRule to InsertDynamicHostRuleTask and runs it against the rule DAO's
 * database, suspending until it finishes.
 */
package app.adblock.intercept

import androidx.room.CoroutinesRoom
import app.adblock.model.DynamicHostRule
import app.adblock.repository.InsertDynamicHostRuleTask

internal suspend fun AdBlockInterceptor.allowHostPermanently(pattern: DynamicHostRule) {
    val dynamicRuleDao = dynamicRuleDatabase.dynamicRuleDao()
    // Passing true makes Room run the task inside a transaction.
    CoroutinesRoom.execute(
        dynamicRuleDao.database,
        true,
        InsertDynamicHostRuleTask(dynamicRuleDao, pattern)
    )
}
