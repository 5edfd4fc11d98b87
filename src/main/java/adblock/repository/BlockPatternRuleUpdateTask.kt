/*
 * Saves one block pattern with an insert-or-replace statement and returns the id that the
 * adapter's call gives back; an id of 0 becomes NULL, so a new pattern gets a fresh row.
 */
package adblock.repository

import app.adblock.model.BlockPattern
import app.adblock.repository.BlockPatternInsertAdapter
import app.adblock.repository.BlockPatternRuleDao
import java.util.concurrent.Callable

/** Saves the pattern under its id, or as a new row when the id is 0; gives the row id. */
class BlockPatternRuleUpdateTask(private val dao: BlockPatternRuleDao, private val pattern: BlockPattern) : Callable<Long> {
    override fun call(): Long {
        dao.database.c()
        try {
            val id = ReplaceAdapter(dao).h(pattern)
            dao.database.k()
            return id
        } finally {
            // Runs on success and on failure alike.
            dao.database.f()
        }
    }

    private class ReplaceAdapter(dao: BlockPatternRuleDao) : BlockPatternInsertAdapter(dao, dao.database) {
        override fun c() = "INSERT OR REPLACE INTO `block_pattern` (`id`,`is_enabled`,`pattern`) VALUES (nullif(?, 0),?,?)"
    }
}
