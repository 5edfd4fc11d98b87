/*
 * Restyles a toolbar's image buttons from a theme.
 */
package app.toolbar.theme

import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.children
import jp.prideto.yuzubrowser.common.theme.ThemeData

/**
 * Tints the icons of the buttons in this toolbar with the theme's toolbar image colour and gives
 * them its pressed background; without a theme (or those values) they keep their own.
 */
fun ViewGroup.applyTheme(theme: ThemeData?) {
    // Only direct ImageView children are touched; nested views and other view types are skipped.
    children.filterIsInstance<ImageView>().forEach { button ->
        theme?.toolbarImageColor?.let { button.setColorFilter(it) } ?: button.clearColorFilter()
        // newDrawable gives each button its own background, so pressed states are not shared
        // between buttons.
        theme?.toolbarButtonBackgroundPress?.constantState?.let { button.background = it.newDrawable() }
    }
}
