/*
 * Runs settings setup on the IO dispatcher, after reading settingsStore.value on the caller's
 * thread.
 */
package app.adblock.intercept

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SetupManager.setup7() {
    val settingsStore = settingsStore.value
    withContext(Dispatchers.IO) {
        setupSettings(settingsStore)
    }
}
