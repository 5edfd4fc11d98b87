/*
 * Holds an action's id, optional name and back-dismiss flag in a Parcelable, kotlinx-serializable
 * data class, and leaves the icon and display name to the shared Action helpers.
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
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * On decode, a missing dismiss_on_back key yields true and a missing name yields null.
 */
@Parcelize
@Serializable
data class MousePointerAction(
        override val id: Int,
        override var name: String? = null,
        @SerialName("dismiss_on_back") val dismissOnBack: Boolean = true
) : Action, Parcelable {

    /**
     * Only an id of 0 reads as unassigned; every other id counts as set.
     */
    val isUnassigned: Boolean
        get() = id == 0

    override fun getIcon(context: Context): Drawable? = defaultIcon(context)

    fun getDisplayName(context: Context, actionNameArray: ActionNameArray): String? = defaultDisplayName(context, actionNameArray)
}
