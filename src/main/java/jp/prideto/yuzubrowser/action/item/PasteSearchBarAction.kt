/*
 * Holds a paste-into-search-bar action with an id, an optional name, a new-tab flag and a reversed
 * flag. kotlinx.serialization writes it as JSON, and reversed keeps its property name as the key
 * because it has no SerialName. It also converts to and from an Android Parcel in the order id,
 * name, newTab, reversed, and createFromParcel reads the fields in that same order. Equality and
 * hashing cover all four fields.
 */
package jp.prideto.yuzubrowser.action.item

import android.os.Parcel
import android.os.Parcelable
import app.resources.action.Action
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class PasteSearchBarAction(
        @SerialName("id") override val id: Int,
        @SerialName("name") var actionName: String? = null,
        @SerialName("new_tab") var newTab: Boolean = false,
        var reversed: Boolean = false
) : Action {
    override var name: String?
        get() = actionName
        set(value) { actionName = value }

    val isDefault: Boolean
        get() = id == 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PasteSearchBarAction) return false

        return id == other.id && actionName == other.actionName && newTab == other.newTab && reversed == other.reversed

    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (actionName?.hashCode() ?: 0)
        // Booleans are hashed as 1 or 0. For example, id 3, a null name, newTab true and reversed
        // false give ((3·31+0)·31+1)·31+0 = 89404.
        result = 31 * result + (if (newTab) 1 else 0)
        result = 31 * result + (if (reversed) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "PasteSearchBarAction(id=$id, name=$actionName, newTab=$newTab, reversed=$reversed)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(id)
            writeString(actionName)
            // Flags travel as ints 1 or 0, and createFromParcel turns any nonzero value back into
            // true.
            writeInt(if (newTab) 1 else 0)
            writeInt(if (reversed) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PasteSearchBarAction> = object : Parcelable.Creator<PasteSearchBarAction> {
            override fun createFromParcel(parcel: Parcel): PasteSearchBarAction {
                return PasteSearchBarAction(parcel.readInt(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<PasteSearchBarAction?> {
                return arrayOfNulls(size)
            }
        }
    }


}
