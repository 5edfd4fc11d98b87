package jp.prideto.yuzubrowser.gesture.model

import android.content.Context
import app.resources.action.Action
import app.ui.gesture.GestureDirections
import jp.prideto.yuzubrowser.action.item.SimpleAction
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import java.io.File

/** A swipe of [fingers] fingers in [directions] on the page, and the action that it runs. */
@Serializable
data class MultiFingerGestureItem(
    @JvmField var fingers: Int = 1,
    @JvmField var directions: GestureDirections = GestureDirections(0),
    @JvmField var action: Action = SimpleAction()
) {
    companion object {
        private fun file(context: Context) = File(c3.c.a.b.b.l.a.q0(context), "multi_finger_gesture.json")

        /** The stored gestures (none at first), which gesture settings edit and the page runs. */
        fun load(context: Context): MutableList<MultiFingerGestureItem> {
            val file = file(context)
            if (!file.exists()) return mutableListOf()
            return c3.c.a.b.b.l.a.x0().decodeFromString<List<MultiFingerGestureItem>>(file.readText()).toMutableList()
        }

        fun save(context: Context, items: List<MultiFingerGestureItem>) {
            file(context).writeText(c3.c.a.b.b.l.a.x0().encodeToString<List<MultiFingerGestureItem>>(items))
        }
    }
}
