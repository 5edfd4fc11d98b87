/*
 * Turns a chooser position into a theme name, then stores and applies it in the fragment's
 * lifecycle scope.
 */
package app.settings.fragment

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * A theme chosen in the theme chooser: a built-in one (values, by index) or a theme folder's
 * subfolder after them. It is stored (WebSettingsPreferenceTask) and then applied.
 */
class ThemeItemClickListener(
    val listener: ThemeDialogClickListener,
    private val values: List<String>,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val fragment = listener.fragment
        val theme = Ref.ObjectRef<String>()
        // Positions below values.size are built-in themes; later ones index themeNames. Example:
        // with three built-ins, position 4 picks themeNames[1].
        theme.element = values.getOrNull(which) ?: fragment.themeNames[which - values.size]
        fragment.lifecycleScope.launch {
            // The task finishes before loadTheme runs, so the theme applied is the one just
            // stored.
            WebSettingsPreferenceTask(this@ThemeItemClickListener, theme)()
            fragment.loadTheme()
        }
    }
}
