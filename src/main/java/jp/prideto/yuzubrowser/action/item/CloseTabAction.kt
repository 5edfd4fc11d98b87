/*
 * Describes a tab-closing action and what should follow when the closed tab is the last one or one
 * opened by an intent, each choice held as an enum. The two getters map those choices to follow-up
 * actions built with fixed ids. The Parcelable methods pass the enums as their constant names so
 * the creator can restore them with valueOf.
 */
package jp.prideto.yuzubrowser.action.item

import android.os.Parcel
import android.os.Parcelable
import app.resources.action.Action
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("CloseTabAction")
data class CloseTabAction(
    override val id: Int,
    override var name: String? = null,
    @SerialName("on_close_last_tab")
    var onCloseLastTab: OnCloseLastTab = OnCloseLastTab.CLOSE_ALL,
    @SerialName("on_close_intent_tab")
    var onCloseIntentTab: OnCloseIntentTab = OnCloseIntentTab.NONE
) : Action {

    /**
     * Both FINISH variants pass closeTab = true, and only FINISH_WITH_ALERT also sets showAlert.
     * NONE and CLOSE_ALL differ only in the id given to SimpleAction.
     */
    fun getLastTabAction(): Action = when(onCloseLastTab) {
        OnCloseLastTab.NONE -> SimpleAction(0)
        OnCloseLastTab.CLOSE_ALL -> SimpleAction(40)
        OnCloseLastTab.FINISH -> FinishAction(89, closeTab = true)
        OnCloseLastTab.FINISH_WITH_ALERT -> FinishAction(89, showAlert = true, closeTab = true)
    }
    /**
     * FINISH here builds FinishAction(89) without the closeTab or showAlert flags that the
     * last-tab mapping passes.
     */
    fun getIntentTabAction(): Action = when(onCloseIntentTab) {
        OnCloseIntentTab.NONE -> SimpleAction(0)
        OnCloseIntentTab.MINIMIZE -> SimpleAction(91)
        OnCloseIntentTab.FINISH -> FinishAction(89)
    }

    @Serializable
    enum class OnCloseLastTab {
        NONE,
        CLOSE_ALL,
        FINISH,
        FINISH_WITH_ALERT
    }

    @Serializable
    enum class OnCloseIntentTab {
        NONE,
        MINIMIZE,
        FINISH
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        // valueOf in the creator must find this exact constant name, or it throws
        // IllegalArgumentException.
        dest.writeString(onCloseLastTab.name)
        dest.writeString(onCloseIntentTab.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CloseTabAction> = CloseTabCreator()
    }

    class CloseTabCreator : Parcelable.Creator<CloseTabAction> {
        override fun createFromParcel(source: Parcel): CloseTabAction {
            return CloseTabAction(
                    id = source.readInt(),
                    name = source.readString(),
                    onCloseLastTab = OnCloseLastTab.valueOf(source.readString()!!),
                    onCloseIntentTab = OnCloseIntentTab.valueOf(source.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<CloseTabAction?> {
            return arrayOfNulls(size)
        }
    }
}
