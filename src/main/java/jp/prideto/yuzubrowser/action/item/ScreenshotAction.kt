/*
 * Describes a screenshot action by an id, an optional name and a Range that defaults to PART.
 * kotlinx.serialization writes it as JSON under the keys id, name and range, and it also converts
 * to an Android Parcel. writeToParcel writes the id, the name and the range's enum name, and
 * CREATOR reads them back in that order. Equality and hashing cover all three fields.
 */
package jp.prideto.yuzubrowser.action.item

import android.os.Parcel
import android.os.Parcelable
import app.resources.action.Action
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ScreenshotAction(
        @SerialName("id") override val id: Int,
        @SerialName("name") var actionName: String? = null,
        var range: Range = Range.PART
) : Action {

    override var name: String?
        get() = actionName
        set(value) { actionName = value }

    /**
     * Only an id of 0 marks the default; the name and range are ignored.
     */
    val isDefault: Boolean
        get() = id == 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScreenshotAction) return false

        return id == other.id && actionName == other.actionName && range == other.range

    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (actionName?.hashCode() ?: 0)
        result = 31 * result + range.hashCode()
        return result
    }

    override fun toString(): String {
        return "ScreenshotAction(id=$id, name=$actionName, range=$range)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(id)
            writeString(actionName)
            writeString(range.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScreenshotAction> = object : Parcelable.Creator<ScreenshotAction> {
            override fun createFromParcel(parcel: Parcel): ScreenshotAction {
                // The stored constant name must match a Range entry exactly. A null string fails
                // the non-null assertion, and an unknown name throws.
                return ScreenshotAction(parcel.readInt(), parcel.readString(), Range.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<ScreenshotAction?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Both formats store a range by its constant name, so renaming PART or ALL changes what gets
     * written and what can be read back.
     */
    @Serializable
    enum class Range {
        PART, ALL
    }

}
