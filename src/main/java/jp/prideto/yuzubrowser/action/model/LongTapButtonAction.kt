/*
 * Holds one action for a long-tap button, stored through kotlinx serialization and also written as
 * a Parcelable that holds just that action.
 */
package jp.prideto.yuzubrowser.action.model

import android.os.Parcel
import android.os.Parcelable
import app.resources.action.Action
import jp.prideto.yuzubrowser.action.item.SimpleAction
import kotlinx.serialization.Serializable

/**
 * One entry of a long-tap button list: the action that it runs. Not set, it is the empty action
 * (id 0).
 */
@Serializable
data class LongTapButtonAction(@JvmField var action: Action = SimpleAction()) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(action, flags)
    }

    /**
     * No file descriptors are written, so the flags are 0.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LongTapButtonAction> = object : Parcelable.Creator<LongTapButtonAction> {
            override fun createFromParcel(source: Parcel): LongTapButtonAction =
                LongTapButtonAction(source.readParcelable<Action>(LongTapButtonAction::class.java.classLoader)!!)

            override fun newArray(size: Int): Array<LongTapButtonAction?> = arrayOfNulls(size)
        }
    }
}
