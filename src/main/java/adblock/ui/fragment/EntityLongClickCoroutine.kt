package adblock.ui.fragment

import app.adblock.repository.AdBlockEntityUpdateTask
import androidx.room.CoroutinesRoom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RemoveAdBlockEntityListener.entityLongClick() {
    // Update database
    val dao = parent.fragment.dbHolder.filterListDao()
    CoroutinesRoom.execute(dao.db, true, AdBlockEntityUpdateTask(dao, parent.entity))

    // Update data model
    val entityManager = parent.fragment.entityManager
    val id = parent.entity.id
    // The database row is written first; the in-memory removal then runs on the IO dispatcher,
    // keyed by id.
    withContext(Dispatchers.IO) {
        entityManager.removeAdBlockEntity(id)
    }
}
