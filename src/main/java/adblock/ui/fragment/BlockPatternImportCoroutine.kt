/*
 * Imports block patterns from the given URIs while an indefinite loading snackbar is shown. Files
 * are read on the IO dispatcher into one list. An empty result shows an invalid-file toast.
 * Otherwise the patterns go through a Room transaction, the local list is reloaded from the DAO,
 * and the saved tab is selected again. An IOException is logged and reported by toast, and then
 * the snackbar is dismissed.
 */
package adblock.ui.fragment

import adblock.R
import app.adblock.model.BlockPattern
import app.adblock.repository.BlockPatternDeleteTask
import androidx.room.CoroutinesRoom
import common.extension.makeSnackbar
import common.extension.showToast
import app.ui.thumb.AdBlockSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

suspend fun BlockPatternListFragment.buildImportCoroutine(uris: List<String>) {
    val snackbar = makeSnackbar(R.string.loading, indefinite = true)
    snackbar.show()
    try {

        // Read patterns
        val patterns = ArrayList<BlockPattern>()
        withContext(Dispatchers.IO) {
            readPatterns(uris, patterns)
        }

        // Validate patterns
        if (patterns.isEmpty()) {
            showToast(R.string.invalid_file)?.show()
        } else {
            // Insert patterns
            val dao = ruleDbHolder.blockPatternRuleDao()
            CoroutinesRoom.execute(dao.database, true, BlockPatternDeleteTask(dao, patterns))

            // Sync local list
            patternList.items.clear()
            patternList.addAll(ruleDbHolder.blockPatternRuleDao().getAll())
            // The stored setting is used as an index into the Tab values, so it must fall within
            // their range.
            selectTab(BlockPatternListFragment.Tab.values()[AdBlockSettings.blockPatternTab.get()])
            showToast(R.string.succeeded)?.show()
        }
    } catch (ex: IOException) {
        handleImportError(ex)
    }
    snackbar.dismiss()
}

private fun BlockPatternListFragment.handleImportError(ex: IOException) {
    timber.log.Timber.e(ex)
    val toast = showToast(R.string.unexpected_error_occurred)
    toast?.show()
}
