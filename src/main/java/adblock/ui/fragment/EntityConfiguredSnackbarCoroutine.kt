/*
 * Runs the entity save in a non-cancellable context so it completes even if the caller is
 * cancelled, then dismisses the snackbar.
 */
package adblock.ui.fragment

import app.adblock.model.AdBlockEntity
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

suspend fun AdBlockEntityListFragment.entityConfiguredSnackbar(entity: AdBlockEntity, snackbar: Snackbar) {
    // Saving runs without being cancelled
    withContext(NonCancellable) {
        entityConfigured(entity)
    }

    snackbar.dismiss()
}
