/*
 * Loads an action store with the setup manager's context, hands it to the callback to change, then
 * saves it, so every change starts from the stored contents.
 */
package app.adblock.intercept

import action.file.ActionStore

internal class SetupUpdateJob(
    private val setupManager: SetupManager,
    private val job: ActionStore,
    private val onComplete: (ActionStore) -> Unit
) {
    suspend operator fun invoke() {
        val context = setupManager.context
        job.load(context)
        onComplete(job)
        job.save(context)
    }
}
