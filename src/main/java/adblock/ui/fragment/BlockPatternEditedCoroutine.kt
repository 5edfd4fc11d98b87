/*
 * Saves an edited block pattern by running an update task inside a Room write transaction.
 */
package adblock.ui.fragment

import app.adblock.model.BlockPattern
import app.adblock.repository.BlockPatternUpdateTask
import androidx.room.CoroutinesRoom

suspend fun BlockPatternListFragment.blockPatternEdited(pattern: BlockPattern) {
    val dao = ruleDbHolder.blockPatternRuleDao()
    CoroutinesRoom.execute(dao.database, true, BlockPatternUpdateTask(dao, pattern))
}
