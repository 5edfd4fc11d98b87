/*
 * Runs SaveBundleLambda with the given Bundle and the tab's "<tabId>.dat" file on the IO
 * dispatcher, the same file LoadWebViewState uses.
 */
package app.tab.repository

import android.os.Bundle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveWebViewState(
    private val repository: TabDataList,
    private val tabId: Int,
    private val bundle: Bundle
) {
    suspend operator fun invoke() {
        val file = TabDataList.getTabDir(repository).resolve("$tabId.dat")
        withContext(Dispatchers.IO) { SaveBundleLambda(bundle, file, null).l(Unit) }
    }
}
