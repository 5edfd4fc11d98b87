/*
 * Models an action made of an id, an optional name and an ordered list of child actions. It can be
 * serialized with kotlinx.serialization and sent through Android Parcels. writeToParcel writes the
 * id, the name, the child count and then each child, and CREATOR.createFromParcel reads them back
 * in that same order, so the two must change together. equals and hashCode both use all three
 * properties.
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
class CustomAction(
    override val id: Int,
    override var name: String? = null,
    var actions: List<Action> = emptyList()
) : Action {
    /**
     * Emptiness depends only on the id: an id of 0 counts as empty even when a name or children
     * are set.
     */
    override val isEmpty: Boolean
        get() = id == 0

    // Icon and title come from the defaults of Action
    override fun getIcon(context: Context): Drawable? =
        super.getIcon(context)

    override fun getTitle(context: Context, actionNameArray: ActionNameArray): String =
        super.getTitle(context, actionNameArray)

    /**
     * Child lists are compared element by element, so the result depends on each child's own
     * equals.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other is CustomAction &&
                id == other.id &&
                name == other.name &&
                actions == other.actions)

    override fun hashCode(): Int {
        // Hashes the same fields that equals compares, and a null name adds 0. For id 5, no name
        // and no children the steps give 5, then 155, then 155*31+1 = 4806.
        var result = id.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + actions.hashCode()
        return result
    }

    override fun toString(): String =
        "CustomAction(id=$id, name=$name, actions=$actions)"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        // The count is written before the children so the reader knows how many Parcelables
        // follow.
        dest.writeInt(actions.size)
        actions.forEach { dest.writeParcelable(it, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomAction> = object : Parcelable.Creator<CustomAction> {
            override fun createFromParcel(source: Parcel): CustomAction =
                CustomAction(
                    id = source.readInt(),
                    name = source.readString(),
                    actions = ArrayList<Action>().also {
                        var loop = source.readInt()
                        while (loop != 0) {
                            // Children are resolved through this class's class loader, and a child
                            // read back as null throws through !!.
                            it.add(source.readParcelable<Action>(CustomAction::class.java.classLoader)!!)
                            loop--
                        }
                    }
                )

            override fun newArray(size: Int): Array<CustomAction?> =
                arrayOfNulls(size)
        }
    }
}
