/*
 * Holds a theme's colors and flags as a kotlinx.serialization model, where colors stay as raw
 * strings and every field may be absent.
 */
package jp.prideto.yuzubrowser.common.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding JSON that omits any key still succeeds and leaves
 * that property null; the Boolean flags are nullable too, letting callers tell an omitted flag
 * apart from an explicit false.
 */
@Serializable
data class YuzuThemeJson(
    val tabAccentColor: String? = null,
    val tabBackgroundNormal: String? = null,
    val tabBackgroundSelect: String? = null,
    val tabTextColorNormal: String? = null,
    val tabTextColorLock: String? = null,
    val tabTextColorPin: String? = null,
    val tabTextColorSelect: String? = null,
    val progressColor: String? = null,
    val progressIndeterminateColor: String? = null,
    val toolbarBackgroundColor: String? = null,
    val toolbarTextColor: String? = null,
    val toolbarImageColor: String? = null,
    val toolbarButtonBackgroundPress: String? = null,
    val toolbarTextButtonBackgroundPress: String? = null,
    val qcItemBackgroundColorNormal: String? = null,
    val qcItemBackgroundColorSelect: String? = null,
    val qcItemColor: String? = null,
    val statusBarColor: String? = null,
    val showTabDivider: Boolean? = null,
    val tabDividerColor: String? = null,
    val scrollbarAccentColor: String? = null,
    val lightTheme: Boolean? = null,
    val statusBarDarkIcon: Boolean? = null,
    val pullToRefreshDark: Boolean? = null
)
