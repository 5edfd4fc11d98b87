package adblock.ui.fragment

import app.adblock.model.AdBlockEntity

suspend fun AdBlockEntityListFragment.entityChecked(entity: AdBlockEntity) {
    // Called directly, not through CoroutinesRoom.execute, so no explicit transaction wraps it.
    dbHolder.filterListDao().deleteFilterList(entity)
}
