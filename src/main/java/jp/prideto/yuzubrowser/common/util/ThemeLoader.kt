package jp.prideto.yuzubrowser.common.util

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import jp.prideto.yuzubrowser.common.model.YuzuThemeJson
import jp.prideto.yuzubrowser.common.theme.ThemeData
import kotlinx.serialization.json.Json

/** Reads a theme folder's theme.json into [ThemeData]. */
object ThemeLoader {
    /** Decodes theme.json; keys that YuzuThemeJson does not know are skipped. */
    val json = Json { ignoreUnknownKeys = true }

    /** A background that shows [color] while pressed and [normal] (by default nothing) otherwise. */
    fun drawable(color: Int, normal: Int = Color.TRANSPARENT): Drawable = StateListDrawable().apply {
        addState(intArrayOf(android.R.attr.state_pressed), ColorDrawable(color))
        addState(intArrayOf(), ColorDrawable(normal))
    }

    /**
     * Turns the decoded file into theme data. Colours are "#RRGGBB" or "#AARRGGBB" strings; one that
     * is missing or that Color.parseColor cannot read is left unset (null), so the view keeps its own.
     * The file's scrollbarAccentColor has no place in ThemeData and is not read.
     */
    @Suppress("UNUSED_PARAMETER")
    fun toThemeData(context: Context, theme: YuzuThemeJson): ThemeData {
        val qcNormal = theme.qcItemBackgroundColorNormal.toColor()
        val qcSelect = theme.qcItemBackgroundColorSelect.toColor()
        return ThemeData(
            theme.tabBackgroundNormal.toColor()?.let { ColorDrawable(it) },
            theme.tabBackgroundSelect.toColor()?.let { ColorDrawable(it) },
            theme.tabTextColorNormal.toColor(),
            theme.tabAccentColor.toColor(),
            theme.tabTextColorSelect.toColor(),
            theme.tabTextColorLock.toColor(),
            theme.tabTextColorPin.toColor(),
            theme.progressColor.toColor(),
            theme.showTabDivider,
            theme.tabDividerColor.toColor(),
            theme.progressIndeterminateColor.toColor(),
            theme.toolbarBackgroundColor.toColor(),
            theme.toolbarTextColor.toColor(),
            theme.toolbarImageColor.toColor(),
            theme.toolbarButtonBackgroundPress.toColor()?.let { drawable(it) },
            theme.toolbarTextButtonBackgroundPress.toColor()?.let { drawable(it) },
            // The quick control item: the select colour while pressed, the normal one otherwise.
            if (qcNormal == null && qcSelect == null) null else drawable(qcSelect ?: Color.TRANSPARENT, qcNormal ?: Color.TRANSPARENT),
            theme.qcItemColor.toColor(),
            theme.statusBarColor.toColor(),
            theme.lightTheme ?: false,
            theme.statusBarDarkIcon ?: false,
            theme.pullToRefreshDark ?: false,
        )
    }

    private fun String?.toColor(): Int? {
        if (this == null) return null
        return try {
            Color.parseColor(this)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
