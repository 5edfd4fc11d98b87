/*
 * Deletes the listener's allow pattern from the database inside a Room transaction.
 */
package adblock.ui.fragment

import app.adblock.repository.DeleteAllowPatternTask
import androidx.room.CoroutinesRoom

suspend fun RemoveAllowPatternListener.blockPatternLongClick() {
    val dao = fragment.ruleDbHolder.allowPatternDao()
    CoroutinesRoom.execute(dao.database, true, DeleteAllowPatternTask(dao, pattern))
}
