/*
 * Holds an action's id, optional name and a position in a Parcelable, kotlinx-serializable data
 * class, and leaves the icon and display name to the shared Action helpers.
 */
package jp.prideto.yuzubrowser.action.item

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcelable
import app.resources.action.Action
import app.resources.action.ActionNameArray
import app.resources.action.defaultDisplayName
import app.resources.action.defaultIcon
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

/**
 * With no SerialName, position is keyed by its property name; if the key is absent, it decodes as
 * 1.
 */
@Parcelize
@Serializable
data class OpenOptionsMenuAction(
        override val id: Int,
        override var name: String? = null,
        val position: Int = 1
) : Action, Parcelable {
    /**
     * Only an id of 0 reads as unassigned.
     */
    val isUnassigned: Boolean
        get() = this.id == 0

    override fun getIcon(context: Context): Drawable? = defaultIcon(context)

    fun getDisplayName(context: Context, actionNameArray: ActionNameArray): String? = defaultDisplayName(context, actionNameArray)
}
