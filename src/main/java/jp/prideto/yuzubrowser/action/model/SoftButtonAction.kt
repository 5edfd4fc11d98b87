/*
 * Holds the six actions of one soft button. It is stored through kotlinx serialization and also
 * written as a Parcelable made of six actions in a fixed order.
 */
package jp.prideto.yuzubrowser.action.model

import android.os.Parcel
import android.os.Parcelable
import app.resources.action.Action
import jp.prideto.yuzubrowser.action.item.SimpleAction
import kotlinx.serialization.Serializable

/**
 * The actions of one soft button, one for each gesture on it. An action not set is the empty
 * action (id 0).
 */
@Serializable
data class SoftButtonAction(
    @JvmField var firstAction: Action = SimpleAction(),
    @JvmField var secondAction: Action = SimpleAction(),
    @JvmField var fourthAction: Action = SimpleAction(),
    @JvmField var fifthAction: Action = SimpleAction(),
    @JvmField var sixthAction: Action = SimpleAction(),
    @JvmField var seventhAction: Action = SimpleAction()
) : Parcelable {

    /** Write order must match CREATOR: first, second, fourth, fifth, sixth, seventh. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(firstAction, flags)
        dest.writeParcelable(secondAction, flags)
        dest.writeParcelable(fourthAction, flags)
        dest.writeParcelable(fifthAction, flags)
        dest.writeParcelable(sixthAction, flags)
        dest.writeParcelable(seventhAction, flags)
    }

    /**
     * None of the written values are file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SoftButtonAction> = object : Parcelable.Creator<SoftButtonAction> {
            override fun createFromParcel(source: Parcel): SoftButtonAction {
                // One class loader, the class's own, serves all six reads.
                val loader = SoftButtonAction::class.java.classLoader
                // The arguments are read in the order they were written, so the first read fills
                // firstAction and the last fills seventhAction; swapping two writes would swap
                // those actions when they are read back.
                return SoftButtonAction(
                    source.readParcelable<Action>(loader)!!,
                    source.readParcelable<Action>(loader)!!,
                    source.readParcelable<Action>(loader)!!,
                    source.readParcelable<Action>(loader)!!,
                    source.readParcelable<Action>(loader)!!,
                    source.readParcelable<Action>(loader)!!
                )
            }

            // Used when an array of these is read; every slot starts null.
            override fun newArray(size: Int): Array<SoftButtonAction?> = arrayOfNulls(size)
        }
    }
}
