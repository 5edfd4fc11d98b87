package adblock.ui.fragment

import app.adblock.repository.BlockPatternRuleDeleteTask
import androidx.room.CoroutinesRoom

suspend fun RemoveAllowPatternListener.blockPatternLongClick() {
    val dao = fragment.ruleDbHolder.blockPatternRuleDao()
    // Deletes the listener's pattern in a Room transaction; no local list changes here.
    CoroutinesRoom.execute(dao.db, true, BlockPatternRuleDeleteTask(dao, pattern))
}
