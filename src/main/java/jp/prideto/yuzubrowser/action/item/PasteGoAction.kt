/*
 * Models a paste-and-go action as a value with an id, an optional display name and a load type.
 * kotlinx.serialization turns it into JSON under the keys id, name and load_type, and it also
 * converts to and from an Android Parcel. writeToParcel writes the id, then the name, then the
 * load type's enum name, and CREATOR reads them back in that same order. The two methods must
 * therefore change together. Equality and hashing cover all three fields.
 */
package jp.prideto.yuzubrowser.action.item

import android.os.Parcel
import android.os.Parcelable
import app.resources.action.Action
import jp.prideto.yuzubrowser.common.model.LoadType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class PasteGoAction(
        @SerialName("id") override val id: Int,
        @SerialName("name") var actionName: String? = null,
        @SerialName("load_type") var loadType: LoadType = LoadType.CURRENT
) : Action {

    /**
     * Maps the Action property onto actionName, so setting either one changes the same stored
     * value.
     */
    override var name: String?
        get() = actionName
        set(value) { actionName = value }

    /**
     * Only the id is checked, so any action with id 0 counts as default whatever its name or load
     * type.
     */
    val isDefault: Boolean
        get() = id == 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PasteGoAction) return false

        return id == other.id && actionName == other.actionName && loadType == other.loadType

    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (actionName?.hashCode() ?: 0)
        result = 31 * result + loadType.hashCode()
        return result
    }

    override fun toString(): String {
        return "PasteGoAction(id=$id, name=$actionName, loadType=$loadType)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(id)
            writeString(actionName)
            writeString(loadType.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PasteGoAction> = object : Parcelable.Creator<PasteGoAction> {
            override fun createFromParcel(parcel: Parcel): PasteGoAction {
                // valueOf needs the exact constant name that writeToParcel wrote. A null string
                // fails at the non-null assertion, and an unknown name throws.
                return PasteGoAction(parcel.readInt(), parcel.readString(), LoadType.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<PasteGoAction?> {
                return arrayOfNulls(size)
            }
        }
    }

}
