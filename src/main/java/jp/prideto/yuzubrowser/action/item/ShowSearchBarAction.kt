/*
 * Describes a search-bar action by an id, an optional name and two flags. It can be stored through
 * kotlinx.serialization, where newTab is keyed "new_tab", or through an Android Parcel, where
 * writeToParcel and CREATOR must agree on field order.
 */
package jp.prideto.yuzubrowser.action.item

import android.os.Parcel
import android.os.Parcelable
import app.resources.action.Action
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShowSearchBarAction(
        override val id: Int,
        override var name: String? = null,
        @SerialName("new_tab") val newTab: Boolean = false,
        val reversed: Boolean = false
) : Action, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        // Booleans go into the parcel as ints, 1 for true and 0 for false.
        parcel.writeInt(if (newTab) 1 else 0)
        parcel.writeInt(if (reversed) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShowSearchBarAction> = object : Parcelable.Creator<ShowSearchBarAction> {
            override fun createFromParcel(parcel: Parcel): ShowSearchBarAction {
                // Reads fields in the exact order writeToParcel wrote them, so any nonzero int
                // becomes true and a written 1 maps back to newTab = true.
                return ShowSearchBarAction(
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<ShowSearchBarAction?> {
                return arrayOfNulls(size)
            }
        }
    }

}
