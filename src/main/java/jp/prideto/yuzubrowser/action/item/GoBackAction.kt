/*
 * Describes a go-back action and the replacement actions picked from its enum settings.
 * toPageAction and toNewWindowAction each turn one enum choice into another Action, handing on the
 * tab-closing settings when the choice is CLOSE_TAB. The object also travels through a Parcel,
 * where each enum is written by its constant name and rebuilt with valueOf. Field order must
 * therefore match between writeToParcel and createFromParcel.
 */
package jp.prideto.yuzubrowser.action.item

import android.os.Parcel
import android.os.Parcelable
import app.resources.action.Action
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GoBackAction(
    @SerialName("id")
    override val id: Int,
    @SerialName("name")
    override var name: String? = null,
    @SerialName("last_page")
    var onCloseLastPage: OnCloseLastPage = OnCloseLastPage.CLOSE_TAB,
    @SerialName("on_close_last_tab")
    var onCloseLastTab: CloseTabAction.OnCloseLastTab = CloseTabAction.OnCloseLastTab.FINISH,
    @SerialName("on_close_intent_tab")
    var onCloseIntentTab: CloseTabAction.OnCloseIntentTab = CloseTabAction.OnCloseIntentTab.MINIMIZE,
    @SerialName("last_page_new_window")
    var lastPageNewWindow: LastPageNewWindow = LastPageNewWindow.CLOSE_TAB,
) : Action {

    val isUnset: Boolean
        get() = id == 0

    /**
     * NONE gives SimpleAction(0) and HOME gives SimpleAction(6). CLOSE_TAB builds a CloseTabAction
     * with id 39 that carries this object's onCloseLastTab and onCloseIntentTab. The when covers
     * every enum constant, so a new constant will not compile until it gets a branch here.
     */
    fun toPageAction(): Action {
        return when (onCloseLastPage) {
            OnCloseLastPage.NONE -> SimpleAction(0)
            OnCloseLastPage.CLOSE_TAB -> CloseTabAction(
                39,
                onCloseLastTab = onCloseLastTab,
                onCloseIntentTab = onCloseIntentTab
            )
            OnCloseLastPage.HOME -> SimpleAction(6)
        }
    }

    /**
     * Same mapping for lastPageNewWindow, which has no HOME choice. Its CLOSE_TAB branch passes
     * the same close-tab settings as toPageAction.
     */
    fun toNewWindowAction(): Action {
        return when (lastPageNewWindow) {
            LastPageNewWindow.NONE -> SimpleAction(0)
            LastPageNewWindow.CLOSE_TAB -> CloseTabAction(
                39,
                onCloseLastTab = onCloseLastTab,
                onCloseIntentTab = onCloseIntentTab
            )
        }
    }

    @Serializable
    enum class OnCloseLastPage { NONE, CLOSE_TAB, HOME }

    @Serializable
    enum class LastPageNewWindow {
        NONE,
        CLOSE_TAB,
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(id)
            writeString(name)
            writeString(onCloseLastPage.name)
            writeString(onCloseLastTab.name)
            writeString(onCloseIntentTab.name)
            writeString(lastPageNewWindow.name)
        }
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GoBackAction> = object : Parcelable.Creator<GoBackAction> {

            override fun createFromParcel(source: Parcel): GoBackAction {
                // Reads fields in the exact order writeToParcel wrote them. A null string fails at
                // the !! check. A name that matches no constant makes valueOf throw
                // IllegalArgumentException.
                return GoBackAction(
                    source.readInt(),
                    source.readString(),
                    OnCloseLastPage.valueOf(
                        source.readString()!!
                    ),
                    CloseTabAction.OnCloseLastTab.valueOf(
                        source.readString()!!
                    ),
                    CloseTabAction.OnCloseIntentTab.valueOf(
                        source.readString()!!
                    ),
                    LastPageNewWindow.valueOf(
                        source.readString()!!
                    ),
                )

            }

            override fun newArray(size: Int): Array<GoBackAction?> = arrayOfNulls(size)
        }
    }
}
