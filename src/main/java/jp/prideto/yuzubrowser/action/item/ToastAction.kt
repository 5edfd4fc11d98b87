/*
 * Holds an action id with an optional name and text. It is stored through kotlinx serialization
 * and passed as a Parcelable whose writer and CREATOR use the same field order.
 */
package jp.prideto.yuzubrowser.action.item

import android.os.Parcel
import android.os.Parcelable
import app.resources.action.Action
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ToastAction")
data class ToastAction(
        @SerialName("id") override val id: Int,
        override var name: String? = null,
        var text: String? = null
) : Action, Parcelable {

    /**
     * Reports true only for id 0.
     */
    fun isDefault() = id == 0

    override fun toString(): String = "ToastAction(id=$id, name=$name, text=$text)"

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Written as id, name, then text, the order createFromParcel reads them back; name and
        // text may be null and come back as null.
        dest.apply {
            writeInt(id)
            writeString(name)
            writeString(text)
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<ToastAction> {
            override fun createFromParcel(source: Parcel) =
                    ToastAction(source.readInt(), source.readString(), source.readString())
            override fun newArray(size: Int): Array<ToastAction?> = arrayOfNulls(size)
        }
    }
}
