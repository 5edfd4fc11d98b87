/*
 * Re-downloads stored filter lists in parallel, skipping unless forced any whose last success is
 * unexpired and whose cached file is readable, then saves all entries and deletes filter files not
 * named after an entity id. While a forced refresh runs, loaded makes every other call return at
 * once.
 */
package app.adblock.repository

import app.adblock.model.ResultState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

suspend fun AdBlockEntityManager.refreshAll(forceRefresh: Boolean): Unit = coroutineScope {
    if (loaded) {
        return@coroutineScope
    }
    if (forceRefresh) {
        loaded = true
    }
    try {
        val entities = database.filterListDao().getAll()
        val deferredList = entities.mapNotNull {
            var cachedValid: Boolean? = null
            fun isCachedValid(): Boolean {
                return cachedValid ?: run {
                    // An unknown status ordinal counts as NONE, so the entry is refetched.
                    val state = ResultState.values().getOrNull(it.status) ?: ResultState.NONE
                    // Expiry defaults to 24 hours: updatedAt 0 with expireHours 2 stays valid
                    // until 7,200,000 ms.
                    state == ResultState.SUCCEEDED
                            && it.updatedAt + (it.expireHours ?: 24) * 60 * 60 * 1000L >= System.currentTimeMillis()
                            && getFilterDir().resolve("${it.id}.txt").canRead()
                }.also { cachedValid = it }
            }
            if (!forceRefresh && isCachedValid()) {
                null
            } else {
                // Each update edits its entity in place, so the later write saves the results.
                async { update(it) }
            }
        }
        deferredList.awaitAll()
        database.filterListDao().update(entities)

        // Remove cached filter files that no longer belong to an entity
        val ids = entities.map { it.id }
        withContext(Dispatchers.IO) {
            getFilterDir().listFiles()?.forEach { file ->
                if (file.nameWithoutExtension.toIntOrNull() !in ids) {
                    file.delete()
                }
            }
        }
    } finally {
        // Also when an update, the write or the scope fails or is cancelled, so that later
        // refreshes run again.
        if (forceRefresh) {
            loaded = false
        }
    }
}
