/*
 * Stores an id, an optional name and a list of nested actions, and can be serialized with
 * kotlinx.serialization or parceled on Android. Parceling writes the id, the name, the list size
 * and each nested action in turn. CREATOR reads the same sequence back, so a field added on one
 * side needs a matching step on the other. Equality and hashing both take in the id, the name and
 * the list.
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
class CustomMenuAction(
    override val id: Int,
    override var name: String? = null,
    var actions: List<Action> = emptyList()
) : Action {
    /**
     * Only the id is checked: an id of 0 means empty whatever the name or nested actions hold.
     */
    override val isEmpty: Boolean
        get() = id == 0

    // Icon and title come from the defaults of Action
    override fun getIcon(context: Context): Drawable? =
        super.getIcon(context)

    override fun getTitle(context: Context, actionNameArray: ActionNameArray): String =
        super.getTitle(context, actionNameArray)

    override fun equals(other: Any?): Boolean =
        this === other || (other is CustomMenuAction &&
                id == other.id &&
                name == other.name &&
                actions == other.actions)

    override fun hashCode(): Int {
        // Combines the id, the name and the list with 31, matching equals. Id 2 with a null name
        // and an empty list gives 2, then 62, then 62*31+1 = 1923.
        var result = id.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + actions.hashCode()
        return result
    }

    override fun toString(): String =
        "CustomMenuAction(id=$id, name=$name, actions=$actions)"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeInt(actions.size)
        // Each nested action is written as a Parcelable with the flags the caller passed in.
        actions.forEach { dest.writeParcelable(it, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomMenuAction> = object : Parcelable.Creator<CustomMenuAction> {
            override fun createFromParcel(source: Parcel): CustomMenuAction =
                CustomMenuAction(
                    id = source.readInt(),
                    name = source.readString(),
                    actions = ArrayList<Action>().also {
                        // The counter starts at the size written before the list, so a size of 0
                        // yields an empty list.
                        var loop = source.readInt()
                        while (loop != 0) {
                            // The !! turns a null entry into a NullPointerException instead of
                            // storing it in the list.
                            it.add(source.readParcelable<Action>(CustomMenuAction::class.java.classLoader)!!)
                            loop--
                        }
                    }
                )

            override fun newArray(size: Int): Array<CustomMenuAction?> =
                arrayOfNulls(size)
        }
    }
}
