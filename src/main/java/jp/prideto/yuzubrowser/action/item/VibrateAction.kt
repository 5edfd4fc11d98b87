/*
 * Holds a vibrate action's id, optional name and a time value that defaults to 100. It is
 * serialized by kotlinx.serialization under the keys id, name and time, and passed through Android
 * Parcel by writeToParcel and CREATOR in matching order. Equality and hashCode use all three
 * fields, and the Action name property is backed by actionName.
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
@SerialName("VibrateAction")
class VibrateAction(@SerialName("id")
                    val actionId: Int,
                    @SerialName("name")
                    var actionName: String? = null,
                    @SerialName("time")
                    var time: Int = 100) : Action, Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VibrateAction) return false

        return actionId == other.actionId
            && actionName == other.actionName
            && time == other.time
    }

    override val id: Int
        get() = actionId

    override var name: String?
        get() = actionName
        set(value) { actionName = value }

    fun isDefaultAction(): Boolean {
        return actionId == 0
    }

    /**
     * Combines fields with the multiply-by-31 scheme, where a null name counts as 0; for id 1, no
     * name and time 100 it gives 1, then 31, then 31*31+100 = 1061. Because name and time are
     * mutable, changing them after the object is used as a hash set entry or map key changes its
     * hash.
     */
    override fun hashCode(): Int {
        var result = actionId.hashCode()
        result = 31 * result + (actionName?.hashCode() ?: 0)
        result = 31 * result + time.hashCode()
        return result
    }

    override fun loadIcon(context: Context): Drawable? {
        return super.loadIcon(context)
    }

    override fun getLabel(context: Context, array: ActionNameArray): String {
        return super.getLabel(context, array)
    }

    override fun toString(): String {
        return "VibrateAction(id=$actionId, name=$actionName, time=$time)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(actionId)
        parcel.writeString(actionName)
        parcel.writeInt(time)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VibrateAction> = object : Parcelable.Creator<VibrateAction> {
            override fun createFromParcel(parcel: Parcel): VibrateAction {
                // Reads int, string, int in the same order writeToParcel writes them.
                return VibrateAction(
                        actionId = parcel.readInt(),
                        actionName = parcel.readString(),
                        time = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<VibrateAction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
