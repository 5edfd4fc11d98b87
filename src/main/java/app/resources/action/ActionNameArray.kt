/*
 * Maps an action id to its display name by finding the id's position in the integer array and
 * reading the string array at that same position.
 */
package app.resources.action

import android.content.Context
import app.resources.ArrayResourceIds

/**
 * The standard action names: the app's action_names array, in the order of the ids in
 * action_values.
 */
class ActionNameArray(context: Context) {
    private val names: Array<String> = context.resources.getStringArray(ArrayResourceIds.action_names)
    /**
     * Example: if values is [5, 9], id 9 gives names[1]; an id not present gives indexOf -1, which
     * getOrNull turns into null.
     */
    private val values: IntArray = context.resources.getIntArray(ArrayResourceIds.action_values)

    /** The standard name of this id; null when the id has none. */
    operator fun get(id: Int): String? = names.getOrNull(values.indexOf(id))
}
