/*
 * Sets the shared registry flag recording that a custom view was shown.
 */
package app.adblock.intercept

import app.screenshot.DatabaseRegistry

suspend fun showCustomView() {
    DatabaseRegistry.customViewShown.set(true)
}
