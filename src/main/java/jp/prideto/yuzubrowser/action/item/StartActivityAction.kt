/*
 * Describes an action that launches another app's activity. It is stored through kotlinx
 * serialization and passed between components as a Parcelable. createIntent turns the saved
 * component string and ActionType into an Intent for a given url and title. writeToParcel and
 * CREATOR must handle the same four fields in the same order.
 */
package jp.prideto.yuzubrowser.action.item

import android.content.ComponentName
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import app.resources.action.Action
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("StartActivityAction")
data class StartActivityAction(
        @SerialName("id") override val id: Int,
        override var name: String? = null,
        var component: String = "",
        @SerialName("action_type") var actionType: ActionType = ActionType.MAIN
) : Action, Parcelable {

    /**
     * Left out of both serialization and the parcel, so it is null after either restore until it
     * is set again.
     */
    @Transient var icon: Drawable? = null

    /**
     * Reports true only for id 0.
     */
    fun isDefault() = id == 0

    fun createIntent(url: String, title: String?): Intent {
        val intent = Intent()
        // unflattenFromString returns null when the string has no '/', which leaves the Intent
        // without an explicit target component.
        intent.component = ComponentName.unflattenFromString(component)
        when(actionType) {
            ActionType.VIEW -> {
                intent.action = Intent.ACTION_VIEW
                // Only VIEW adds NEW_TASK; MAIN and SEND keep the default flags.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.data = Uri.parse(url)
            }
            ActionType.MAIN -> {
                intent.action = Intent.ACTION_MAIN
                intent.addCategory(Intent.CATEGORY_LAUNCHER)
            }
            ActionType.SEND -> {
                intent.action = Intent.ACTION_SEND
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TEXT, url)
                // title may be null, in which case a null EXTRA_TITLE is put.
                intent.putExtra(Intent.EXTRA_TITLE, title)
            }
        }
        return intent
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order must match createFromParcel: id, name, component, then the enum
        // constant's name.
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(component)
        dest.writeString(actionType.name)
    }

    override fun toString(): String =
            "StartActivityAction(id=$id, name=$name, component=$component, actionType=$actionType)"

    /**
     * Constants are stored by name, so renaming one breaks saved data.
     */
    @Serializable
    enum class ActionType {
        MAIN,
        SEND,
        VIEW
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<StartActivityAction> {
            override fun createFromParcel(source: Parcel) = StartActivityAction(
                    source.readInt(),
                    source.readString(),
                    source.readString()!!,
                    ActionType.valueOf(source.readString()!!)
            )
            override fun newArray(size: Int): Array<StartActivityAction?> = arrayOfNulls(size)
        }
    }
}
