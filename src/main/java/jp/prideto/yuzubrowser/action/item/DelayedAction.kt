/*
 * Wraps a single action together with an id, an optional name and a delay value, and can be
 * serialized with kotlinx.serialization or parceled on Android. By default the delay is 1000 and
 * the wrapped action is a new SimpleAction. writeToParcel writes the id, the name, the delay and
 * then the wrapped action, and createFromParcel reads those four back in the same order. equals
 * and hashCode cover all four properties.
 */
package jp.prideto.yuzubrowser.action.item

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import app.resources.action.Action
import app.resources.action.ActionNameArray
import kotlinx.serialization.Serializable

@Serializable
class DelayedAction(
    override val id: Int,
    override var name: String? = null,
    var delay: Long = 1000,
    var action: Action = SimpleAction()
) : Action {
    /**
     * Emptiness is decided by the id alone: an id of 0 counts as empty whatever the delay or
     * wrapped action.
     */
    override val isEmpty: Boolean
        get() = id == 0

    // Icon and title come from the defaults of Action
    override fun getIcon(context: Context): Drawable? =
        super.getIcon(context)

    override fun getTitle(context: Context, actionNameArray: ActionNameArray): String =
        super.getTitle(context, actionNameArray)

    override fun equals(other: Any?): Boolean =
        this === other || (other is DelayedAction &&
                id == other.id &&
                name == other.name &&
                delay == other.delay &&
                action == other.action)

    override fun hashCode(): Int {
        // Combines the id, the name, the delay and the action with 31, as equals does. A null name
        // adds 0, so id 1 with no name gives 31 before the delay is added.
        var result = id.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + delay.hashCode()
        result = 31 * result + action.hashCode()
        return result
    }

    override fun toString(): String =
        "DelayedAction(id=$id, name=$name, delay=$delay, action=$action)"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        // The delay is written as a Long and must be read back with readLong at this same
        // position.
        dest.writeLong(delay)
        dest.writeParcelable(action, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DelayedAction> = object : Parcelable.Creator<DelayedAction> {
            override fun createFromParcel(source: Parcel): DelayedAction =
                DelayedAction(
                    id = source.readInt(),
                    name = source.readString(),
                    delay = source.readLong(),
                    action = source.readParcelable<Action>(DelayedAction::class.java.classLoader)!!
                )

            override fun newArray(size: Int): Array<DelayedAction?> =
                arrayOfNulls(size)
        }
    }
}
