/*
 * Holds a tab-switching action's id, optional name and loopTab flag. kotlinx.serialization stores
 * these under the @SerialName keys, and the Parcelable methods write and read them in one fixed
 * order.
 */
package jp.prideto.yuzubrowser.action.item

import android.os.Parcel
import android.os.Parcelable
import app.resources.action.Action
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ChangeTabAction")
data class ChangeTabAction(
    override val id: Int,
    override var name: String? = null,
    @SerialName("loop_tab")
    var loopTab: Boolean = false
) : Action {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        // The Boolean is written as an int, 1 or 0, and the creator treats any nonzero int as
        // true.
        dest.writeInt(if (loopTab) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChangeTabAction> = ChangeTabCreator()
    }

    class ChangeTabCreator : Parcelable.Creator<ChangeTabAction> {
        override fun createFromParcel(source: Parcel): ChangeTabAction {
            // Reads id, name and flag in the order writeToParcel wrote them; changing one order
            // without the other misreads every later field.
            return ChangeTabAction(
                    source.readInt(),
                    source.readString(),
                    source.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ChangeTabAction?> {
            return arrayOfNulls(size)
        }
    }
}
