/*
 * Kotlin wrappers over the filter-list and pattern DAOs. Reads go through CoroutinesRoom.execute
 * outside a transaction and writes inside one. The Flow versions run their query again whenever
 * Room reports a change to the named table. Each result is cast from Room's untyped return value
 * to the type the caller expects.
 */
package app.adblock.repository

import androidx.room.CoroutinesRoom
import app.adblock.model.AdBlockEntity
import app.adblock.model.BlockPattern
import kotlinx.coroutines.flow.Flow

/*
 * The DAO members in the form that the Kotlin callers use, each running the DAO's own task.
 */

private const val ALL_ENTITIES = "SELECT * FROM ad_block_entity"

/** Every filter list. */
@Suppress("UNCHECKED_CAST")
suspend fun FilterListDao.getAll(): List<AdBlockEntity> = CoroutinesRoom.execute(
    database, false, FilterListQueryTask(this, b3.s.z.k(ALL_ENTITIES, 0))
) as List<AdBlockEntity>

/** Every filter list, again whenever the table changes. */
@Suppress("UNCHECKED_CAST")
fun FilterListDao.getAllFlow(): Flow<List<AdBlockEntity>> = CoroutinesRoom.createFlow(
    database, false, arrayOf("ad_block_entity"),
    AdBlockEntityListQuery(this, b3.s.z.k(ALL_ENTITIES, 0))
) as Flow<List<AdBlockEntity>>

/** Saves the lists. */
suspend fun FilterListDao.update(entities: List<AdBlockEntity>) {
    // Each list goes through its own execute call, so each is its own transaction; if one fails,
    // the lists before it stay saved.
    entities.forEach { CoroutinesRoom.execute(database, true, AdBlockEntityUpdateTask(this, it)) }
}

/** Adds a list and gives its new id. */
suspend fun FilterListDao.insert(entity: AdBlockEntity): Long =
    CoroutinesRoom.execute(database, true, AdBlockEntityInsertTask(this, entity)) as Long

/** Every pattern of the user's own filter list. */
@Suppress("UNCHECKED_CAST")
suspend fun BlockPatternRuleDao.getAll(): List<BlockPattern> = CoroutinesRoom.execute(
    database, false, BlockPatternQuery(this, b3.s.z.k("SELECT * FROM block_pattern", 0))
) as List<BlockPattern>

/** Every pattern of the user's own filter list, again whenever the table changes. */
@Suppress("UNCHECKED_CAST")
fun BlockPatternRuleDao.getAllFlow(): Flow<List<BlockPattern>> = CoroutinesRoom.createFlow(
    database, false, arrayOf("block_pattern"),
    BlockPatternQueryFinalizing(this, b3.s.z.k("SELECT * FROM block_pattern", 0))
) as Flow<List<BlockPattern>>

