package adblock.ui.dialog

import app.adblock.model.AdBlockEntity

private suspend fun AbpFilterSubscribeDialog.addSubscription() {
    val newEntity = AdBlockEntity(url = url)
    // The generated id is set before handing over, since filter files are named by id.
    newEntity.id = database.filterListDao().insert(newEntity).toInt()
    manager.insertEntity(newEntity)
}
