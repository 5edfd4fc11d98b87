/*
 * Suspending hook that makes the holder's ad blocker interceptor reload its rules.
 */
package app.adblock.intercept

internal suspend fun AdBlockerHolder.update() {
    adBlocker.interceptor.updateRules()
}
