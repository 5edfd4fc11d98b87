/*
 * Persists an edited block pattern in a Room transaction and writes the result back into the local
 * list entry.
 */
package adblock.ui.fragment

import app.adblock.model.BlockPattern
import adblock.repository.BlockPatternRuleUpdateTask
import androidx.room.CoroutinesRoom

suspend fun BlockPatternListFragment.blockPatternEditSave(
    position: Int, editedPattern: BlockPattern
) {
    // Update local list
    val pattern = patternList.get(position) as BlockPattern
    val dao = ruleDbHolder.blockPatternRuleDao()
    // The transaction's result, narrowed to Int, replaces the id of the list item at that
    // position.
    pattern.id = CoroutinesRoom.execute(dao.database, true, BlockPatternRuleUpdateTask(dao, editedPattern)).toInt()
}
