package app.adblock.intercept

/**
 * Reads faviconRepository once, then suspends until initialize() returns.
 */
internal suspend fun SetupManager.setupStepFourTask() {
    val faviconRepository = faviconRepository
    faviconRepository.initialize()
}
