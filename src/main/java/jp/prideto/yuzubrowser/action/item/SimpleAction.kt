/*
 * Represents an action identified only by an id and an optional name, and stores it through
 * kotlinx.serialization or an Android Parcel. Defaults of 0 and null let serialization decode it
 * when either field is absent.
 */
package jp.prideto.yuzubrowser.action.item

import android.os.Parcel
import android.os.Parcelable
import app.resources.action.Action
import kotlinx.serialization.Serializable

@Serializable
data class SimpleAction(override val id: Int = 0, override var name: String? = null) : Action, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleAction> = object : Parcelable.Creator<SimpleAction> {
            override fun createFromParcel(parcel: Parcel): SimpleAction {
                // Reads id then name, mirroring writeToParcel, so a null name written to the
                // parcel comes back as null.
                return SimpleAction(
                        parcel.readInt(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<SimpleAction?> {
                return arrayOfNulls(size)
            }
        }
    }

}
