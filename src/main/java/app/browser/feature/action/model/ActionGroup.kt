/*
 * ids reads the action id integer array from resources on each call; ALL is the only group.
 */
package app.browser.feature.action.model

import android.content.Context
import app.resources.ArrayResourceIds

/** The actions that a picker offers: [ALL] is every action of the app's action_values. */
enum class ActionGroup {
    ALL;

    fun ids(context: Context): IntArray = context.resources.getIntArray(ArrayResourceIds.action_values)
}
