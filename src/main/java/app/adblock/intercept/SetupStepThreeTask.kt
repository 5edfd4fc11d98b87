/*
 * Gets the search history repository from SetupManager and suspends until its initialize()
 * returns.
 */
package app.adblock.intercept

internal suspend fun SetupManager.setupStepThreeTask() {
    val searchHistoryRepository = SetupManager.getSearchHistory(this)
    searchHistoryRepository.initialize()
}
