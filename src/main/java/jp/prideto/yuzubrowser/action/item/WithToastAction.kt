/*
 * Holds an action's id, optional name and a showToast flag that defaults to false. It is
 * serialized by kotlinx.serialization under id, name and show_toast, and passed through Android
 * Parcel by writeToParcel and CREATOR. Equality and hashCode cover all three fields, and the
 * Action name property reads and writes actionName.
 */
package jp.prideto.yuzubrowser.action.item

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import app.resources.action.Action
import app.resources.action.ActionNameArray
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("WithToastAction")
class WithToastAction(@SerialName("id")
                      val actionId: Int,
                      @SerialName("name")
                      var actionName: String? = null,
                      @SerialName("show_toast")
                      var showToast: Boolean = false) : Action, Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WithToastAction) return false

        return actionId == other.actionId
            && actionName == other.actionName
            && showToast == other.showToast
    }

    override val id: Int
        get() = actionId

    override var name: String?
        get() = actionName
        set(value) { actionName = value }

    /**
     * True just when actionId is 0; the name and the flag do not matter.
     */
    fun isDefaultAction(): Boolean {
        return actionId == 0
    }

    override fun hashCode(): Int {
        var result = actionId.hashCode()
        result = 31 * result + (actionName?.hashCode() ?: 0)
        // The flag adds 1 or 0, so id 2, no name and showToast true gives 2, then 62, then 31*62+1
        // = 1923.
        result = 31 * result + (if (showToast) 1 else 0)
        return result
    }

    override fun loadIcon(context: Context): Drawable? {
        return super.loadIcon(context)
    }

    override fun getLabel(context: Context, array: ActionNameArray): String {
        return super.getLabel(context, array)
    }

    override fun toString(): String {
        return "WithToastAction(id=$actionId, name=$actionName, showToast=$showToast)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(actionId)
        parcel.writeString(actionName)
        // The flag is sent as an int, 1 or 0, and createFromParcel treats any nonzero value as
        // true.
        parcel.writeInt(if (showToast) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WithToastAction> = object : Parcelable.Creator<WithToastAction> {
            override fun createFromParcel(parcel: Parcel): WithToastAction {
                return WithToastAction(
                    actionId = parcel.readInt(),
                    actionName = parcel.readString(),
                    showToast = parcel.readInt() != 0
                )
            }

            // Returns an array of nulls of the requested size for the Parcelable framework to
            // fill.
            override fun newArray(size: Int): Array<WithToastAction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
