/*
 * Filter-list jobs of AdBlockEntityManager, with all file and network work on the IO dispatcher.
 * fetchRules downloads and parses a list, and only then overwrites its file. insertEntity runs the
 * manager's update, then saves the entity's row. The coroutine classes at the end are bodies that
 * forward straight to one manager call each.
 */
package app.adblock.repository

import app.adblock.model.AbpFilter
import app.adblock.model.AdBlockEntity
import app.adblock.parser.FilterListFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import java.io.File
import java.io.IOException
import kotlin.coroutines.Continuation

/*
 * The manager's jobs that its own coroutine classes and the screens call: loading, downloading,
 * adding and removing a filter list. Each list is kept as "<id>.txt" in the filter folder.
 */

/** The folder of the downloaded lists. */
fun AdBlockEntityManager.getFilterDir(): File = AdBlockEntityManager.getFilterDir(this)

/** Reads and parses the saved list (LoadFilterCoroutine); null when it is missing or unreadable. */
@Suppress("UNCHECKED_CAST")
suspend fun AdBlockEntityManager.load(id: Int, badFilters: MutableList<String>?): AbpFilter? =
    withContext(Dispatchers.IO, LoadFilterCoroutine(this, id, badFilters, null) as suspend CoroutineScope.() -> AbpFilter?)

/**
 * Downloads the list at url through the app's client into "<id>.txt" and parses it; null when
 * the download fails, so the file of the last good download stays.
 */
suspend fun AdBlockEntityManager.fetchRules(url: String, id: Int): AbpFilter? = withContext(Dispatchers.IO) {
    // An IOException from the call, from reading the body or from writing the file, and an
    // IllegalArgumentException such as Request.Builder gives for a malformed URL, all end as null.
    try {
        // use closes the response, and the body with it, on every path out of the block.
        okHttpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
            val body = response.body
            // A reply outside the 2xx range returns before anything is written, so the saved file
            // stays as it was.
            if (!response.isSuccessful || body == null) return@withContext null
            val text = body.string()
            // Parsed before the write, so the file is replaced only once parsing has returned; the
            // bad-line list passed in is a fresh one and is dropped.
            val filter = FilterListFactory.parseFilterList(text.lineSequence(), mutableListOf())
            getFilterDir().resolve("$id.txt").writeText(text)
            filter
        }
    } catch (e: IOException) {
        null
    } catch (e: IllegalArgumentException) {
        null
    }
}

/** A newly added list (its id already set): downloads and saves it. */
suspend fun AdBlockEntityManager.insertEntity(entity: AdBlockEntity) {
    // The entity's row is saved only after update returns.
    update(entity)
    database.filterListDao().update(listOf(entity))
}

/** Deletes the saved file of a removed list. */
@Suppress("UNCHECKED_CAST")
suspend fun AdBlockEntityManager.removeAdBlockEntity(id: Int) {
    // The Boolean that the deletion gives back is not used.
    withContext(Dispatchers.IO, DeleteFileCoroutine(this, id, null) as suspend CoroutineScope.() -> Boolean)
}


/** processFilter's body: downloads the list and saves what came back. */
class ProcessFilterCoroutine(
    private val manager: AdBlockEntityManager,
    private val entity: AdBlockEntity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = manager.insertEntity(entity)
}

/** setAdBlockEnabled's body: refreshAll. */
class RefreshAllCoroutine(
    private val manager: AdBlockEntityManager,
    private val forceRefresh: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = manager.refreshAll(forceRefresh)
}

/** deleteFilter's body: update. */
class UpdateCoroutine(
    private val manager: AdBlockEntityManager,
    private val entity: AdBlockEntity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = manager.update(entity)
}
