/*
 * Defines a page scroll action that stores a scroll type, FAST or FLING with FLING as the default,
 * plus x and y amounts. It can be serialized with kotlinx.serialization or passed through an
 * Android Parcel. computeFlingDistance turns a fling velocity into an estimated travel distance,
 * using the screen density and the platform scroll friction. An id of 0 marks the action as empty.
 */
package jp.prideto.yuzubrowser.action.item

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.ViewConfiguration
import app.resources.action.Action
import app.resources.action.ActionNameArray
import app.resources.action.defaultIcon
import app.resources.action.defaultDisplayName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.math.absoluteValue
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.roundToInt
import kotlin.math.sign

@Serializable
data class PageScrollAction(
    override val id: Int,
    override var name: String? = null,
    @SerialName("scroll_type") var scrollType: Type = Type.FLING,
    @SerialName("x") var x: Int = 0,
    @SerialName("y") var y: Int = 0
) : Action {

    override fun getIcon(context: Context) = defaultIcon(context)

    override fun getTitle(context: Context, actionNameArray: ActionNameArray) = defaultDisplayName(context, actionNameArray)

    // Estimates the distance a fling with the given velocity travels
    fun computeFlingDistance(context: Context, velocity: Int): Int {
        // About 2.358, so the result is friction * (0.35 * |velocity| / friction)^1.736.
        val decelerationRate = (ln(0.78) / ln(DECEL_RATE)).toFloat()
        // Because display density is one of the factors, the same velocity gives a different
        // distance on screens with different densities.
        val physicalCoeff = context.resources.displayMetrics.density * 386.0878f * 160.0f * 0.84f
        val flingFriction = ViewConfiguration.getScrollFriction()
        // The sign is split off so that the logarithm only sees the magnitude, and the result
        // points the same way as the velocity. For a velocity of 0, the log is negative infinity,
        // exp gives 0, and the result is 0.
        val sign = velocity.sign
        val absVelocity = velocity.absoluteValue.toFloat()
        val friction = flingFriction * physicalCoeff
        val l = ln((INFLEXION * absVelocity / friction).toDouble())
        val decel = decelerationRate.toDouble()
        return sign * (exp(decel / (decel - 1.0) * l) * friction).roundToInt()
    }

    override val isEmpty: Boolean get() = id == 0

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(id)
            writeString(name)
            // The type is written as its enum name and read back with enumValueOf. A null or
            // unknown name therefore throws when the parcel is read, and renaming FAST or FLING
            // changes what is written.
            writeString(scrollType.name)
            writeInt(x)
            writeInt(y)
        }
    }

    @Serializable
    enum class Type {
        FAST,
        FLING,
    }

    companion object CREATOR : Parcelable.Creator<PageScrollAction> {
        override fun createFromParcel(parcel: Parcel): PageScrollAction {
            return parcel.run {
                PageScrollAction(
                    readInt(),
                    readString(),
                    enumValueOf(readString()!!),
                    readInt(),
                    readInt()
                )
            }
        }

        override fun newArray(size: Int): Array<PageScrollAction?> = arrayOfNulls(size)

        /**
         * DECEL_RATE and INFLEXION are used only by computeFlingDistance.
         */
        private const val DECEL_RATE = 0.9
        private const val INFLEXION = 0.35f

    }
}
