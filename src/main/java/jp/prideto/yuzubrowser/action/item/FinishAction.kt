/*
 * Holds the settings of a finish action and moves them two ways: through kotlinx.serialization
 * under the listed serial names, and through an Android Parcel. writeToParcel writes id, name,
 * then the two flags. createFromParcel must read them back in that same order.
 */
package jp.prideto.yuzubrowser.action.item

import android.os.Parcel
import android.os.Parcelable
import app.resources.action.Action
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FinishAction(
    @SerialName("id")
    override val id: Int,
    @SerialName("name")
    override var name: String? = null,
    @SerialName("slow_alert")
    var showAlert: Boolean = false,
    @SerialName("close_tab")
    var closeTab: Boolean = false
) : Action {

    /**
     * An id of zero marks the action as unset. Any other id, negative ones included, counts as
     * set.
     */
    val isUnset: Boolean
        get() = id == 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(id)
            writeString(name)
            // Booleans go in as 1 or 0, and the reader takes any nonzero int as true.
            writeInt(if (showAlert) 1 else 0)
            writeInt(if (closeTab) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FinishAction> = object : Parcelable.Creator<FinishAction> {

            override fun createFromParcel(source: Parcel): FinishAction {
                return FinishAction(
                    source.readInt(),
                    source.readString(),
                    source.readInt() != 0,
                    source.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<FinishAction?> = arrayOfNulls(size)
        }
    }
}
