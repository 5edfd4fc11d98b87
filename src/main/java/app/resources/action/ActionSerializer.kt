/*
 * Lets the open Action type be stored with kotlinx.serialization by handing every call to one
 * SealedClassSerializer built over a fixed list of concrete action classes. Encoding looks up the
 * value's runtime class in that list to choose the type name and the serializer for its fields.
 * Decoding reads the type name first and picks the serializer that name maps to. The descriptor is
 * the sealed serializer's own, so every format sees one polymorphic shape in both directions.
 */
package app.resources.action

import jp.prideto.yuzubrowser.action.item.ChangeTabAction
import jp.prideto.yuzubrowser.action.item.CloseTabAction
import jp.prideto.yuzubrowser.action.item.CustomAction
import jp.prideto.yuzubrowser.action.item.CustomMenuAction
import jp.prideto.yuzubrowser.action.item.DelayedAction
import jp.prideto.yuzubrowser.action.item.FinishAction
import jp.prideto.yuzubrowser.action.item.GoBackAction
import jp.prideto.yuzubrowser.action.item.MousePointerAction
import jp.prideto.yuzubrowser.action.item.OpenOptionsMenuAction
import jp.prideto.yuzubrowser.action.item.OpenUrlAction
import jp.prideto.yuzubrowser.action.item.PageAutoScrollAction
import jp.prideto.yuzubrowser.action.item.PageScrollAction
import jp.prideto.yuzubrowser.action.item.PasteGoAction
import jp.prideto.yuzubrowser.action.item.PasteSearchBarAction
import jp.prideto.yuzubrowser.action.item.ScreenshotAction
import jp.prideto.yuzubrowser.action.item.ShowSearchBarAction
import jp.prideto.yuzubrowser.action.item.SimpleAction
import jp.prideto.yuzubrowser.action.item.StartActivityAction
import jp.prideto.yuzubrowser.action.item.ToastAction
import jp.prideto.yuzubrowser.action.item.TranslateAction
import jp.prideto.yuzubrowser.action.item.VibrateAction
import jp.prideto.yuzubrowser.action.item.WithToastAction
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes an [Action] as a JSON object whose "type" names its class (the class's serial name),
 * followed by that class's own fields, and reads it back the same way. An action item joins here
 * once it can be stored; a class not listed fails with a SerializationException.
 */
@OptIn(InternalSerializationApi::class)
object ActionSerializer : KSerializer<Action> {
    /**
     * The two arrays are paired by position: the class at index i is written and read with the
     * serializer at index i. A new class must therefore go into both arrays at the same place,
     * keeping them the same length and order. The first argument is the serial name of the
     * polymorphic wrapper, not of any item.
     */
    private val items = SealedClassSerializer(
        "app.resources.action.Action",
        Action::class,
        arrayOf(
            SimpleAction::class, CustomMenuAction::class, CustomAction::class, DelayedAction::class,
            ShowSearchBarAction::class, ChangeTabAction::class,
            CloseTabAction::class, FinishAction::class, GoBackAction::class, MousePointerAction::class, OpenOptionsMenuAction::class, OpenUrlAction::class, PageAutoScrollAction::class, PageScrollAction::class, PasteGoAction::class, PasteSearchBarAction::class, ScreenshotAction::class, StartActivityAction::class, ToastAction::class, TranslateAction::class, VibrateAction::class, WithToastAction::class
        ),
        arrayOf(
            SimpleAction.serializer(), CustomMenuAction.serializer(), CustomAction.serializer(),
            DelayedAction.serializer(), ShowSearchBarAction.serializer(), ChangeTabAction.serializer(),
            CloseTabAction.serializer(), FinishAction.serializer(), GoBackAction.serializer(), MousePointerAction.serializer(), OpenOptionsMenuAction.serializer(), OpenUrlAction.serializer(), PageAutoScrollAction.serializer(), PageScrollAction.serializer(), PasteGoAction.serializer(), PasteSearchBarAction.serializer(), ScreenshotAction.serializer(), StartActivityAction.serializer(), ToastAction.serializer(), TranslateAction.serializer(), VibrateAction.serializer(), WithToastAction.serializer()
        )
    )

    /**
     * A forwarding getter, so the descriptor is always the one items built, and any format sees a
     * single polymorphic descriptor for Action.
     */
    override val descriptor: SerialDescriptor
        get() = items.descriptor

    /**
     * Encoding goes through items rather than the subclass serializer directly, so the type name
     * and the subclass's fields are both written by the sealed serializer; a runtime class outside
     * the list fails here.
     */
    override fun serialize(encoder: Encoder, value: Action) = encoder.encodeSerializableValue(items, value)

    /**
     * Reads back what serialize wrote: the type name selects one of the listed serializers, which
     * builds the concrete action returned as Action.
     */
    override fun deserialize(decoder: Decoder): Action = decoder.decodeSerializableValue(items)
}
