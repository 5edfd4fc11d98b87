/*
 * A negative index runs the update tasks, and an index below setupSteps.size runs the setup steps
 * from that index; any larger index does nothing.
 */
package app.adblock.intercept

import kotlin.jvm.internal.Ref

internal suspend fun SetupManager.setupStepOneTask(indexRef: Ref.IntRef) {
    val currentIndex = indexRef.element
    if (currentIndex < 0) {
        runUpdateTasks()
    } else if (currentIndex < setupSteps.size) {
        runSetupSteps(currentIndex)
    }
}
