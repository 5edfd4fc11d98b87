/*
 * Saves the dialog's url as a new filter list and gives it to manager.
 */
package adblock.ui.dialog

import app.adblock.model.AdBlockEntity
import app.adblock.repository.insert
import app.adblock.repository.insertEntity

internal suspend fun AbpFilterSubscribeDialog.addSubscription() {
    val newEntity = AdBlockEntity(0, url, null, null, 0, true, 0, null, null)
    // Set the inserted row id before manager receives the entity.
    newEntity.id = database.filterListDao().insert(newEntity).toInt()
    manager.insertEntity(newEntity)
}
