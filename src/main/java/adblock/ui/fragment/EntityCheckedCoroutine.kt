package adblock.ui.fragment

import app.adblock.model.AdBlockEntity
import app.adblock.repository.AdBlockEntityUpdateTask
import androidx.room.CoroutinesRoom

suspend fun AdBlockEntityListFragment.entityChecked(entity: AdBlockEntity) {
    // Saves the row with its new enabled flag.
    val dao = dbHolder.filterListDao()
    CoroutinesRoom.execute(dao.database, true, AdBlockEntityUpdateTask(dao, entity))
}
