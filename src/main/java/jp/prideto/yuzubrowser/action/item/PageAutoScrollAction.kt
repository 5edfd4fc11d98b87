/*
 * Defines an action item that holds an id, an optional name and a scroll speed, which defaults to
 * 40. It can be serialized with kotlinx.serialization, where the speed uses the key scroll_speed,
 * or passed through an Android Parcel. The icon and title come from the shared default helpers,
 * and an id of 0 marks the action as empty.
 */
package jp.prideto.yuzubrowser.action.item

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.resources.action.Action
import app.resources.action.ActionNameArray
import app.resources.action.defaultIcon
import app.resources.action.defaultDisplayName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PageAutoScrollAction(
    override val id: Int,
    override var name: String? = null,
    @SerialName("scroll_speed") var scrollSpeed: Int = 40
) : Action {

    override fun getIcon(context: Context) = defaultIcon(context)

    override fun getTitle(context: Context, actionNameArray: ActionNameArray) = defaultDisplayName(context, actionNameArray)

    override val isEmpty: Boolean get() = id == 0

    override fun describeContents(): Int = 0
    /**
     * Writes the id, then the name, then the scroll speed; createFromParcel reads them back in the
     * same order, so the two must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(id)
            writeString(name)
            writeInt(scrollSpeed)
        }
    }

    /**
     * Named CREATOR so the Android framework can find it when it rebuilds this class from a
     * parcel.
     */
    companion object CREATOR : Parcelable.Creator<PageAutoScrollAction> {
        override fun createFromParcel(parcel: Parcel): PageAutoScrollAction {
            return parcel.run {
                PageAutoScrollAction(
                    readInt(),
                    readString(),
                    readInt()
                )
            }
        }

        override fun newArray(size: Int): Array<PageAutoScrollAction?> = arrayOfNulls(size)
    }
}
