/*
 * Holds one translate action's id, optional name, optional target language and load type. It
 * carries that data two ways: kotlinx.serialization under the snake_case keys given by
 * @SerialName, and Android Parcel through writeToParcel and CREATOR, which must read fields in the
 * order they were written. Equality and hashing cover all four fields. The name property of Action
 * reads and writes actionName directly, so renaming through it changes both.
 */
package jp.prideto.yuzubrowser.action.item

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import app.resources.action.Action
import app.resources.action.ActionNameArray
import jp.prideto.yuzubrowser.common.model.LoadType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only actionId is required when deserializing: a missing name or lang_to becomes null, and a
 * missing load_type becomes LoadType.CURRENT.
 */
@Serializable
@SerialName("TranslateAction")
class TranslateAction(@SerialName("id")
                      val actionId: Int,
                      @SerialName("name")
                      var actionName: String? = null,
                      @SerialName("lang_to")
                      var langTo: String? = null,
                      @SerialName("load_type")
                      var loadType: LoadType = LoadType.CURRENT) : Action, Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TranslateAction) return false

        return actionId == other.actionId
            && actionName == other.actionName
            && langTo == other.langTo
            && loadType == other.loadType
    }

    override val id: Int
        get() = actionId

    override var name: String?
        get() = actionName
        set(value) { actionName = value }

    /**
     * True just when actionId is 0; name, langTo and loadType are not checked.
     */
    fun isDefaultAction(): Boolean {
        return actionId == 0
    }

    override fun hashCode(): Int {
        var result = actionId.hashCode()
        result = 31 * result + (actionName?.hashCode() ?: 0)
        result = 31 * result + (langTo?.hashCode() ?: 0)
        result = 31 * result + loadType.hashCode()
        return result
    }

    override fun loadIcon(context: Context): Drawable? {
        return super.loadIcon(context)
    }

    override fun getLabel(context: Context, array: ActionNameArray): String {
        return super.getLabel(context, array)
    }

    override fun toString(): String {
        return "TranslateAction(id=$actionId, name=$actionName, langTo=$langTo, loadType=$loadType)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(actionId)
        parcel.writeString(actionName)
        parcel.writeString(langTo)
        // LoadType is stored as its constant name and read back with valueOf, so a null string
        // throws at the !! and an unknown name throws IllegalArgumentException.
        parcel.writeString(loadType.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TranslateAction> = object : Parcelable.Creator<TranslateAction> {
            override fun createFromParcel(parcel: Parcel): TranslateAction {
                // Reads in the exact order writeToParcel wrote: the int id, then name, then
                // langTo, then the load type name.
                return TranslateAction(
                        actionId = parcel.readInt(),
                        actionName = parcel.readString(),
                        langTo = parcel.readString(),
                        loadType = LoadType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<TranslateAction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
