package jp.prideto.yuzubrowser.common

import jp.prideto.yuzubrowser.common.theme.ThemeData

/** The theme that the Application loaded at start; null is the built-in dark theme. */
object AppTheme {
    @JvmStatic
    var current: ThemeData? = null

    /** The same theme, under the name the toolbars read it by. */
    val currentTheme: ThemeData?
        get() = current
}
