package app.adblock.intercept

/**
 * Reads bookmarkRepository once, then suspends until its load() returns.
 */
internal suspend fun SetupManager.setupStepTwoTask() {
    val bookmarkRepository = SetupManager.runTask(this)
    bookmarkRepository.load()
}
