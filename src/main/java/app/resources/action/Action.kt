/*
 * Defines the action type that buttons, gestures and menus share, with default icon and title
 * lookups and a factory keyed by id. The icon chain runs loadIcon to getIcon to defaultIcon, and
 * the title chain runs getLabel to getTitle to defaultDisplayName. An item that overrides getIcon
 * or getTitle therefore also changes what loadIcon or getLabel returns. create picks the item
 * class from the id alone.
 */
package app.resources.action

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Parcelable
import app.resources.ArrayResourceIds
import jp.prideto.yuzubrowser.action.item.CustomMenuAction
import jp.prideto.yuzubrowser.action.item.FinishAction
import jp.prideto.yuzubrowser.action.item.SimpleAction
import kotlinx.serialization.Serializable

/**
 * One action that a button, a gesture or a menu runs, told apart by its id (0 = none). The action
 * stores keep actions as JSON (see [ActionSerializer]) and hand them on through Parcels.
 */
@Serializable(with = ActionSerializer::class)
interface Action : Parcelable {
    val id: Int

    /** A name that the user gave; null keeps the standard name of the id. */
    var name: String?

    val isEmpty: Boolean
        get() = id == 0

    /** The icon of this action, by default the one of its id ([defaultIcon]). */
    fun getIcon(context: Context): Drawable? = defaultIcon(context)

    /** The name of this action, by default the one that the user gave or its id's ([defaultDisplayName]). */
    fun getTitle(context: Context, actionNameArray: ActionNameArray): String =
        defaultDisplayName(context, actionNameArray)

    /** [getIcon] under the name that some items override. */
    fun loadIcon(context: Context): Drawable? = getIcon(context)

    /** [getTitle] under the name that some items override. */
    fun getLabel(context: Context, array: ActionNameArray): String = getTitle(context, array)

    companion object {
        /** The action of this id with its defaults: Custom menu (88) and Exit (89) as their own items, the others plain. */
        fun create(id: Int): Action = when (id) {
            88 -> CustomMenuAction(id)
            89 -> FinishAction(id)
            else -> SimpleAction(id)
        }

        // Same factory as create, under a second name.
        fun fromCode(id: Int): Action = create(id)
    }
}

/** The icon that the app's action_icons array holds at this id's place in action_values. */
fun Action.defaultIcon(context: Context): Drawable? {
    val resources = context.resources
    // The icon is found by position, so action_values and action_icons must list ids and icons in
    // the same order; for example, if id 9 sits at index 2 of action_values, the drawable at index
    // 2 of action_icons is returned.
    val index = resources.getIntArray(ArrayResourceIds.action_values).indexOf(id)
    // An id absent from action_values makes indexOf return -1, which throws
    // Resources.NotFoundException here.
    if (index < 0) throw Resources.NotFoundException("No icon for action $id")
    val icons = resources.obtainTypedArray(ArrayResourceIds.action_icons)
    try {
        return icons.getDrawable(index) ?: throw Resources.NotFoundException("No icon for action $id")
    } finally {
        icons.recycle()
    }
}

/** The name that the user gave, else the standard name of the id. */
@Suppress("UNUSED_PARAMETER")
fun Action.defaultDisplayName(context: Context, actionNameArray: ActionNameArray): String =
    name ?: actionNameArray[id].orEmpty()
