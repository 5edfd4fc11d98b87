/*
 * Saves a block pattern whose checked state changed by running an update task inside a Room
 * transaction.
 */
package adblock.ui.fragment

import app.adblock.model.BlockPattern
import app.adblock.repository.BlockPatternUpdateTask
import androidx.room.CoroutinesRoom

suspend fun BlockPatternListFragment.blockPatternChecked(pattern: BlockPattern) {
    val dao = ruleDbHolder.blockPatternRuleDao()
    CoroutinesRoom.execute(dao.database, true, BlockPatternUpdateTask(dao, pattern))
}
