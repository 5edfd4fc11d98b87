/*
 * A coroutine body that only forwards to the listener's saveAfterRemove, so the save runs in
 * whatever scope launched it.
 */
package app.bookmark.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The delete confirmation's save (saveAfterRemove), launched by RemoveBookmarkListener. */
class RemoveBookmarkJob(private val listener: RemoveBookmarkListener, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = listener.saveAfterRemove()
}
