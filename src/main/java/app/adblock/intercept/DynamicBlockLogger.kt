/*
 * Records a request blocked by a dynamic host rule in the ad-block log database. It builds one
 * `AdBlockLog` from the rule's destination and action and the page and request URLs. The entry is
 * labelled with the dynamic filter string and type "dynamic". `AdBlockEntityDeleteTask` then runs
 * with the DAO and that entry inside a Room transaction.
 */
package app.adblock.intercept

import androidx.room.CoroutinesRoom
import app.adblock.model.AdBlockLog
import app.adblock.model.DynamicHostRule
import app.adblock.model.RequestContext
import app.adblock.repository.AdBlockEntityDeleteTask
import jp.prideto.yuzubrowser.adblock.repository.AdBlockLogDatabase

class DynamicBlockLogger(
    private val blocker: AdBlockInterceptor,
    private val ruleMatch: DynamicHostRule,
    private val request: RequestContext,
) {
    suspend fun logDynamicBlocking() {
        // This cast throws if `resourceLazy` holds any other type. Reading `value` also starts the
        // lazy if it has not run yet.
        val dao = (blocker.resourceLazy.value as AdBlockLogDatabase).patternDao()
        val pageUrl = request.pageUri.toString()
        val url = request.uri.toString()
        val dynamicRule = ruleMatch
        // type "dynamic" and the dynamic filter label set these entries apart from entries made
        // by list filters.
        val log = AdBlockLog(
            0, 0, dynamicRule.destination, pageUrl, url,
            blocker.activity.getString(R.string.dynamic_filter), "dynamic",
            dynamicRule.action, 3,
        )
        // With `inTransaction` set to true, Room runs the callable inside one transaction, and
        // this call suspends until it finishes.
        CoroutinesRoom.execute(dao.database, true, AdBlockEntityDeleteTask(dao, log))
    }
}
