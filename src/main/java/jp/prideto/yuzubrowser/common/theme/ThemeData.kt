package jp.prideto.yuzubrowser.common.theme

import android.graphics.drawable.Drawable

/**
 * The colours and drawables of a theme, in the order the Application's built-in light theme gives
 * them. A null colour or drawable leaves the default of the view in place.
 */
class ThemeData(
    val tabBackgroundNormal: Drawable?,
    val tabBackgroundSelect: Drawable?,
    val tabTextColorNormal: Int?,
    val tabAccentColor: Int?,
    val tabTextColorSelect: Int?,
    val tabTextColorLock: Int?,
    val tabTextColorPin: Int?,
    val progressColor: Int?,
    val showTabDivider: Boolean?,
    val tabDividerColor: Int?,
    val progressIndeterminateColor: Int?,
    val toolbarBackgroundColor: Int?,
    val toolbarTextColor: Int?,
    val toolbarImageColor: Int?,
    val toolbarButtonBackgroundPress: Drawable?,
    val toolbarTextButtonBackgroundPress: Drawable?,
    val qcItemBackground: Drawable?,
    val qcItemColor: Int?,
    val statusBarColor: Int?,
    val isLightTheme: Boolean,
    val statusBarDarkIcon: Boolean,
    val pullToRefreshDark: Boolean,
)
