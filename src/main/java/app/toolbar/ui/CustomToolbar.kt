/*
 * Builds a single row of soft buttons whose actions come from a SoftButtonActionList file and
 * whose look comes from app preferences and the current theme. Callers get the inflated root from
 * getContainer, and setVisible switches it between VISIBLE and GONE. No buttons exist until load
 * runs, and each later call rebuilds the row from scratch.
 */
package app.toolbar.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import action.file.SoftButtonActionListFile as SoftButtonActionList
import app.ui.thumb.AdBlockSettings as AppPrefs
import jp.prideto.yuzubrowser.common.AppTheme as ThemeManager
import app.toolbar.R
import app.toolbar.binding.CustomToolbarBinding
import app.toolbar.theme.applyTheme

class CustomToolbar(
    private val context: Context,
    @JvmField val listener: ToolbarCallbacks
) : ToolbarContainer {

    private val binding = CustomToolbarBinding.inflate(LayoutInflater.from(context))

    private val buttonsConfig = SoftButtonActionList(12)

    private val softButtons = ArrayList<SoftButton>()

    override fun getContainer(): ViewGroup =
        binding.root

    override fun setVisible(visible: Boolean) {
        binding.root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * This suspends while the action list loads, so it needs a coroutine; both preferences are
     * read once and shared by every button.
     */
    suspend fun load() {
        buttonsConfig.load(context)
        val sensitivity = AppPrefs.softButtonSensitivity.get()
        val isShowSmallIcon = AppPrefs.softButtonSmallIcon.get()
        binding.buttons.removeAllViews()
        softButtons.clear()
        buttonsConfig.actions.forEach {
            val button = SoftButton(context)
            softButtons += button
            button.showSmallIcon = isShowSmallIcon
            button.sensitivity = sensitivity
            button.listener = SoftButtonHandler(this, it)
            // Weight 1 with wrap-content width spreads the row's spare width equally among the
            // buttons.
            binding.buttons.addView(button, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                1f
            ))
        }
        val theme = ThemeManager.currentTheme
        // Falls back to the primary_dark resource when there is no theme or the theme sets no
        // toolbar colour.
        if (theme?.toolbarBackgroundColor != null) {
            binding.root.setBackgroundColor(checkNotNull(theme.toolbarBackgroundColor))
        } else {
            binding.root.setBackgroundResource(R.color.primary_dark)
        }
        binding.buttons.applyTheme(theme)
    }

}
