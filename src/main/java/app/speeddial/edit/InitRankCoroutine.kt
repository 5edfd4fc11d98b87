package app.speeddial.edit

import jp.prideto.yuzubrowser.speeddial.ui.activity.SpeedDialEditActivity

internal suspend fun SpeedDialEditActivity.initRank() {
    // A new entry is placed after the highest existing rank
    if (speedDial.rank < 0) {
        // With no rows, maxRank() is null, so the first entry gets rank 1.
        speedDial.rank = database.speedDialDao().run {
            (maxRank() ?: 0) + 1
        }
    }

    // Set before insert so the stored row carries the timestamp.
    speedDial.updatedAt = System.currentTimeMillis()

    database.speedDialDao().run {
        insert(speedDial)
    }
}
