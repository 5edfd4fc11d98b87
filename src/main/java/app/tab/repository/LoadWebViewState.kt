/*
 * Runs LoadBundleLambda on the tab's "<tabId>.dat" file in the repository's tab directory on the
 * IO dispatcher and returns its result.
 */
package app.tab.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadWebViewState(
    private val repository: TabDataList,
    private val tabId: Int
) {
    suspend operator fun invoke(): Any? {
        val file = TabDataList.getTabDir(repository).resolve("$tabId.dat")
        return withContext(Dispatchers.IO) { LoadBundleLambda(file, null).l(Unit) }
    }
}
