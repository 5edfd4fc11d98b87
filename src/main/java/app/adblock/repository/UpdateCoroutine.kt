/*
 * Downloads one filter list and records the outcome on the entity in place without saving it. A
 * pending redirect is fetched instead of the url and then becomes the url; on success the title
 * falls back to the url and the rule count sums blocking and hiding rules.
 */
package app.adblock.repository

import app.adblock.model.AdBlockEntity
import app.adblock.model.ResultState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AdBlockEntityManager.update(filterListEntity: AdBlockEntity) {
    filterListEntity.updatedAt = System.currentTimeMillis()
    val subscription = withContext(Dispatchers.IO) {
        fetchRules(filterListEntity.redirectUrl ?: filterListEntity.url, filterListEntity.id)
    }
    filterListEntity.redirectUrl?.let {
        filterListEntity.url = it
    }

    // A failed fetch also clears the redirect and expiry.
    filterListEntity.redirectUrl = subscription?.redirect
    filterListEntity.expireHours = subscription?.expireHours
    // status holds the ordinal of ResultState
    if (subscription != null) {
        filterListEntity.title = subscription.title ?: filterListEntity.url
        filterListEntity.status = ResultState.SUCCEEDED.ordinal
        filterListEntity.ruleSize = subscription.blockingRules.size + subscription.hidingRules.size
    } else {
        filterListEntity.status = ResultState.FAILED.ordinal
        filterListEntity.ruleSize = null
    }
}
