/*
 * Runs tab setup on the IO dispatcher, after reading tabManager.value on the caller's thread.
 */
package app.adblock.intercept

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SetupManager.setup6() {
    val tabManager = tabManager.value
    withContext(Dispatchers.IO) {
        setupTabs(tabManager)
    }
}
