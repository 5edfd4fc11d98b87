package adblock.ui.fragment

import app.adblock.model.AdBlockEntity
import app.adblock.repository.AdBlockEntityInsertTask
import app.adblock.repository.update
import androidx.room.CoroutinesRoom

internal suspend fun AdBlockEntityListFragment.entityConfigured(entity: AdBlockEntity) {
    // Save entity: existing ones are updated, new ones get their id from the insert
    if (entity.id > 0) {
        dbHolder.filterListDao().update(listOf(entity))
    } else {
        val dao = dbHolder.filterListDao()
        // An id of zero or below means unsaved; the inserted row id, narrowed to Int, is stored
        // before processFilter runs.
        entity.id = (CoroutinesRoom.execute(dao.database, true, AdBlockEntityInsertTask(dao, entity)) as Long).toInt()
    }

    // Process changes
    entityManager.processFilter(entity)
}
