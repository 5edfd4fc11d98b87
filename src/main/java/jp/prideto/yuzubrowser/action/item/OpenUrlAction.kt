/*
 * Holds an action's id, optional name, target URL and tab choice in a Parcelable,
 * kotlinx-serializable data class, and leaves the icon and display name to the shared Action
 * helpers.
 */
package jp.prideto.yuzubrowser.action.item

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcelable
import app.resources.action.Action
import app.resources.action.ActionNameArray
import app.resources.action.defaultDisplayName
import app.resources.action.defaultIcon
import jp.prideto.yuzubrowser.common.model.LoadType
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * On decode, a missing target_tab key gives LoadType.CURRENT, and url and name fall back to their
 * declared defaults.
 */
@Parcelize
@Serializable
data class OpenUrlAction(
        override val id: Int,
        override var name: String? = null,
        val url: String = "",
        @SerialName("target_tab") val targetTab: LoadType = LoadType.CURRENT
) : Action, Parcelable {

    /**
     * Only an id of 0 reads as unassigned.
     */
    val isUnassigned: Boolean
        get() = id == 0

    override fun getIcon(context: Context): Drawable? = defaultIcon(context)

    fun getDisplayName(context: Context, actionNameArray: ActionNameArray): String? = defaultDisplayName(context, actionNameArray)
}
