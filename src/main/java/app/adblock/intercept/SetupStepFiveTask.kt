package app.adblock.intercept

/**
 * Reads webPermissionRepository once, then suspends until initialize() returns.
 */
internal suspend fun SetupManager.setupStepFiveTask() {
    val webPermissionRepository = SetupManager.getWebPermissionRepository(this)
    webPermissionRepository.initialize()
}
