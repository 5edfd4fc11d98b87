package app.resources.action

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Parcelable
import app.resources.ArrayResourceIds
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

    /** The icon that the app's action_icons array holds at this id's place in action_values. */
    fun getIcon(context: Context): Drawable {
        val resources = context.resources
        val index = resources.getIntArray(ArrayResourceIds.action_values).indexOf(id)
        if (index < 0) throw Resources.NotFoundException("No icon for action $id")
        val icons = resources.obtainTypedArray(ArrayResourceIds.action_icons)
        try {
            return icons.getDrawable(index) ?: throw Resources.NotFoundException("No icon for action $id")
        } finally {
            icons.recycle()
        }
    }

    /** The name that the user gave, else the standard name of the id. */
    fun getTitle(context: Context, actionNameArray: ActionNameArray): String =
        name ?: actionNameArray[id].orEmpty()

    companion object {
        /** The plain action of this id, with no settings of its own. */
        fun create(id: Int): Action = SimpleAction(id)

        fun fromCode(id: Int): Action = create(id)
    }
}
