package app.adblock.intercept

/**
 * Reads historyRepository once, then suspends until initialize() returns.
 */
internal suspend fun SetupManager.setupStepFiveTask() {
    val historyRepository = SetupManager.getHistoryRepository(this)
    historyRepository.initialize()
}
