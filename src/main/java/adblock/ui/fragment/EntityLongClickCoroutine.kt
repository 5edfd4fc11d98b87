/*
 * Removes the owner's entity: its filter list row is deleted through the DAO, then the entity
 * manager drops it by id on the IO dispatcher.
 */
package adblock.ui.fragment

import app.adblock.repository.removeAdBlockEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RemoveAdBlockEntityListener.entityLongClick() {
    // Update database
    val dao = owner.fragment.dbHolder.filterListDao()
    dao.deleteFilterList(owner.entity)

    // Update data model
    val entityManager = owner.fragment.entityManager
    val id = owner.entity.id
    withContext(Dispatchers.IO) {
        entityManager.removeAdBlockEntity(id)
    }
}
