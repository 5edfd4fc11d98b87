/*
 * Holds the jobs that the ad-block database callbacks launch when a database is made or opened.
 * Each invoke returns Unit at once without touching its callback, so launching one costs a
 * coroutine and nothing more. Work placed in a body would run each time its database reaches that
 * point.
 */
package app.adblock.repository

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The jobs that the ad-block databases' callbacks launch when a database is made or opened. The
 * first commit gives no rows to put in: each database starts empty (the user adds filter lists,
 * patterns and rules), so there is nothing for them to do.
 */

/** ad_block_log.db opened. */
class DatabaseCallbackJob(callback: AdBlockDatabaseCallback, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}

/** allow_pattern.db made. */
class DatabaseInitCoroutine(callback: AdBlockDatabaseCallback2, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}

/** block_pattern.db made. */
class AllowPatternDatabaseCoroutine(callback: AllowPatternDatabaseCallback, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}

/** ad_block_filter.db made. */
class DynamicHostRuleDatabaseCoroutine(callback: DynamicHostRuleDatabaseCallback, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}
