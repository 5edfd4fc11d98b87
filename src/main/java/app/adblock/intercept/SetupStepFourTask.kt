/*
 * Suspends until the favicon repository's initialize() from app.ui.thumb returns.
 */
package app.adblock.intercept

import app.ui.thumb.initialize

internal suspend fun SetupManager.setupStepFourTask() {
    val faviconRepository = faviconRepository
    faviconRepository.initialize()
}
