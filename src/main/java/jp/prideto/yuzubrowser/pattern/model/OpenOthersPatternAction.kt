package jp.prideto.yuzubrowser.pattern.model

/** A URL pattern's action that opens the page in another application, of the given [type]. */
class OpenOthersPatternAction(@JvmField val type: Type) {
    /** Which application: a chosen one, or the one the user picks each time. */
    enum class Type { APP, APP_CHOOSER }
}
