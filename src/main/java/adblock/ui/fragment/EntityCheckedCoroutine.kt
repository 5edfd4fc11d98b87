package adblock.ui.fragment

import app.adblock.model.AdBlockEntity
import app.adblock.repository.update

suspend fun AdBlockEntityListFragment.entityChecked(entity: AdBlockEntity) {
    // Saves the row with its new enabled flag.
    dbHolder.filterListDao().update(listOf(entity))
}
