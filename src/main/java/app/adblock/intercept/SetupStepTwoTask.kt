package app.adblock.intercept

/**
 * Loads the bookmark store, then reads bookmarkRepository (the downloads) once and suspends until
 * its load() returns.
 */
internal suspend fun SetupManager.setupStepTwoTask() {
    bookmarks.load()
    val bookmarkRepository = SetupManager.runTask(this)
    bookmarkRepository.load()
}
