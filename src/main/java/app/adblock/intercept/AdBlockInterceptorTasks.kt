/*
 * Each job is a suspend function object that carries the interceptor it works on. LoadFiltersTask
 * and ReloadFiltersTask share two BooleanRefs and both lock on initialLoadDone. Before the first
 * load ends, a change only sets reloadRequested and the loader loops again; after it ends, a
 * change reloads at once. Both paths end in reloadFilters, which replaces the interceptor's lists
 * and rebuilds its rules. The page tasks only remove CssCache entries, and the record tasks write
 * log rows in a Room transaction.
 */
package app.adblock.intercept

import android.net.Uri
import android.util.LruCache
import androidx.room.CoroutinesRoom
import app.adblock.model.AbpFilter
import app.adblock.model.AdBlockLog
import app.adblock.model.BlockingRule
import app.adblock.model.DynamicHostRule
import app.adblock.model.FilterAction
import app.adblock.model.RequestContext
import app.adblock.repository.AdBlockEntityDeleteTask
import app.adblock.repository.AdBlockEntityManager
import app.adblock.repository.getAll
import app.adblock.repository.getAllFlow
import app.adblock.repository.refreshAll
import jp.prideto.yuzubrowser.adblock.repository.AdBlockEntityDatabase
import jp.prideto.yuzubrowser.adblock.repository.AdBlockLogDatabase
import jp.prideto.yuzubrowser.adblock.repository.BlockPatternDatabase
import jp.prideto.yuzubrowser.browser.BrowserActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.merge
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/*
 * The jobs that AdBlockInterceptor launches: loading the filter lists, the user's patterns, the
 * allow patterns and the dynamic host rules, and writing the block log.
 */

/** The hiding CSS built for each page host. */
class CssCache(maxSize: Int, initialCapacity: Int) : LruCache<String, String>(maxSize)

/** Holds the screen whose interceptor's rules [update] reloads. */
class AdBlockerHolder(val adBlocker: BrowserActivity)

/**
 * Reads the enabled filter lists and the user's enabled patterns into the interceptor, then
 * builds its rule indexes again (updateRules).
 */
suspend fun AdBlockInterceptor.reloadFilters() {
    /**
     * Only enabled lists and patterns are kept, and both fields are set before updateRules reads
     * them.
     */
    entities = (cosmeticLazy.value as AdBlockEntityDatabase).filterListDao().getAll().filter { it.isEnabled }
    exceptionRules = (settingsLazy.value as BlockPatternDatabase).blockPatternRuleDao().getAll().filter { it.isEnabled }
    updateRules()
}

/**
 * The first load: downloads the lists whose copy has expired, then loads the rules, again as long
 * as a change came in meanwhile.
 */
class LoadFiltersTask(
    private val interceptor: AdBlockInterceptor,
    private val initialLoadDone: Ref.BooleanRef,
    private val reloadRequested: Ref.BooleanRef,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (interceptor.scriptLazy.value as AdBlockEntityManager).refreshAll(false)
        while (true) {
            // Cleared before the load, so a change during reloadFilters sets it again and the loop
            // runs once more; a list edited mid-load gives two passes, then the lock sees false
            // and the loop ends.
            reloadRequested.element = false
            interceptor.reloadFilters()
            // Checked and set under the reload task's lock, so a change that comes in now is
            // either seen here or reloaded by that task, never dropped between the two.
            synchronized(initialLoadDone) {
                if (!reloadRequested.element) {
                    initialLoadDone.element = true
                    return
                }
            }
        }
    }
}

/**
 * Reloads the rules whenever the filter lists or the user's patterns change; a change before the
 * first load has finished is left to it.
 */
class ReloadFiltersTask(
    private val interceptor: AdBlockInterceptor,
    private val reloadRequested: Ref.BooleanRef,
    private val initialLoadDone: Ref.BooleanRef,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each flow's first value is skipped, so only later changes cause a reload; merge reacts
        // to a change in either table.
        merge(
            (interceptor.cosmeticLazy.value as AdBlockEntityDatabase).filterListDao().getAllFlow().drop(1),
            (interceptor.settingsLazy.value as BlockPatternDatabase).blockPatternRuleDao().getAllFlow().drop(1),
        ).collect {
            val loaded = synchronized(initialLoadDone) {
                // Read under the same lock LoadFiltersTask uses; before the first load ends, this
                // records the request and yields false, which leaves the reload to that loop.
                initialLoadDone.element.also { if (!it) reloadRequested.element = true }
            }
            // This runs outside the lock because reloadFilters suspends, and a synchronized block
            // cannot contain a suspension point.
            if (loaded) interceptor.reloadFilters()
        }
    }
}

/** Keeps the interceptor's allow patterns. */
class LoadAllowPatternsTask(
    private val interceptor: AdBlockInterceptor,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = interceptor.allowPatternObserver()
}

/** Keeps the interceptor's dynamic host rules. */
class LoadDynamicFiltersTask(
    private val interceptor: AdBlockInterceptor,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = interceptor.dynamicHostRuleObserver()
}

/** A page starts: its hiding CSS is dropped, to be built again from the current rules. */
open class PreloadPageTask(
    private val interceptor: AdBlockInterceptor,
    private val pageUri: Uri,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The key is pageUri.toString(), so only an entry under exactly that string goes; a
        // missing key leaves the cache unchanged.
        interceptor.cssCache.remove(pageUri.toString())
    }
}

/** A page is left: its hiding CSS is dropped. */
class ReleasePageTask(interceptor: AdBlockInterceptor, pageUri: Uri, completion: Continuation<*>?) :
    PreloadPageTask(interceptor, pageUri, completion)

/** Writes one block log row for a request that a list rule (or none) decided. */
class RecordMatchTask(
    private val interceptor: AdBlockInterceptor,
    private val rule: BlockingRule?,
    private val request: RequestContext,
    private val filter: AbpFilter?,
    private val type: String?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = (interceptor.resourceLazy.value as AdBlockLogDatabase).patternDao()
        // A null rule gives PASS before the exception flag is read. The ordinal is what gets
        // stored, so a row's meaning depends on FilterAction's declaration order.
        val action = when {
            rule == null -> FilterAction.PASS
            rule.exception -> FilterAction.ALLOW
            else -> FilterAction.BLOCK
        }
        // Without a rule or a filter, the pattern and title columns are null.
        val log = AdBlockLog(
            0, 0, rule?.pattern, request.pageUri.toString(), request.url.toString(),
            filter?.title, type, action.ordinal, 3,
        )
        CoroutinesRoom.execute(dao.database, true, AdBlockEntityDeleteTask(dao, log))
    }
}

/** Writes the block log row of a dynamic host rule's hit. */
class RecordRuleHitTask(
    private val interceptor: AdBlockInterceptor,
    private val rule: DynamicHostRule,
    private val request: RequestContext,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        DynamicBlockLogger(interceptor, rule, request).logDynamicBlocking()
}
