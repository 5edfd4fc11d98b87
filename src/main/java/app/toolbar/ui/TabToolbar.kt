/*
 * Shows a scrolling strip of tab buttons between left and right soft-button groups. The tabs list
 * mirrors the children of binding.linearLayout, and addTab and removeTab keep the two in step,
 * because getTab and scrollToPosition use layout positions as list indexes. refreshButtons reloads
 * the action and size files and rebuilds both groups, the background and the tab divider, and can
 * be called again to apply changed settings.
 */
package app.toolbar.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import action.file.ActionFile
import action.file.SoftButtonActionListFile as SoftButtonActionList
import app.ui.thumb.AdBlockSettings as AppPrefs
import jp.prideto.yuzubrowser.common.AppTheme as ThemeManager
import app.toolbar.R
import app.toolbar.binding.TabToolbarBinding
import app.toolbar.theme.applyTheme

class TabToolbar(
    private val context: Context,
    val listener: TabToolbarListener
) : ToolbarContainer {

    private val leftButtonsConfig = SoftButtonActionList(7)
    private val rightButtonsConfig = SoftButtonActionList(8)
    private val leftWidth = ActionFile(15)
    private val rightWidth = ActionFile(16)
    private val leftSize = ActionFile(13)
    private val rightSize = ActionFile(14)

    @JvmField val binding = TabToolbarBinding.inflate(LayoutInflater.from(context))

    private val softButtons = ArrayList<SoftButton>()
    private val tabs = ArrayList<TabButton>()

    override fun getContainer(): ViewGroup =
        binding.root

    override fun setVisible(visible: Boolean) {
        binding.root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun addTab(index: Int, tabId: Int) {
        val tabButton = TabButton(context, TabClickListener(this), tabId)
        tabButton.binding.textView.textSize = AppPrefs.tabToolbar.itemTextSize.toFloat()
        tabButton.sensitivity = AppPrefs.tabToolbar.sensitivity
        // Width is the item-width preference in dp, converted to pixels, and the height fills the
        // strip.
        binding.linearLayout.addView(
            tabButton.view,
            index,
            ViewGroup.LayoutParams(AppPrefs.tabToolbar.itemWidth.dpToPx(), ViewGroup.LayoutParams.MATCH_PARENT)
        )
        // ViewGroup.addView appends for any negative index, but ArrayList.add(index) throws on
        // one, so a negative index appends here too.
        if (index < 0) tabs.add(tabButton) else tabs.add(index, tabButton)
    }

    /**
     * A negative index means the last tab, as in addTab; an empty list or an out-of-range index
     * throws.
     */
    fun getTab(index: Int) = if (index < 0) tabs.last() else tabs[index]

    /**
     * Returns the first tab with a matching id, or null.
     */
    fun findTabById(tabId: Int) = tabs.find { it.id == tabId }

    /** Takes the tab button of [tabId] off the strip, as its tab closes. */
    fun removeTab(tabId: Int) {
        // An unknown id does nothing.
        val tab = findTabById(tabId) ?: return
        tabs.remove(tab)
        binding.linearLayout.removeView(tab.view)
    }

    /**
     * All six file loads finish before any view is touched, so the old buttons stay on screen
     * until the new data is ready.
     */
    suspend fun refreshButtons() {
        leftButtonsConfig.load(context)
        rightButtonsConfig.load(context)
        leftWidth.load(context)
        rightWidth.load(context)
        leftSize.load(context)
        rightSize.load(context)
        // Every soft button in both groups gets the button-width preference, in dp converted to
        // pixels, and the full strip height.
        val layoutParams = LinearLayout.LayoutParams(AppPrefs.tabToolbar.buttonWidth.dpToPx(), LinearLayout.LayoutParams.MATCH_PARENT)
        binding.leftButtons.removeAllViews()
        binding.rightButtons.removeAllViews()
        softButtons.clear()
        val isShowSmallIcon = AppPrefs.softButtonSmallIcon.get()
        val sensitivity = AppPrefs.softButtonSensitivity.get()
        leftButtonsConfig.actions.forEach {
            val button = SoftButton(context)
            softButtons += button
            button.showSmallIcon = isShowSmallIcon
            button.sensitivity = sensitivity
            button.listener = SoftButtonClickListener(this, it)
            binding.leftButtons.addView(button, layoutParams)
        }
        rightButtonsConfig.actions.forEach {
            val button = SoftButton(context)
            softButtons += button
            button.showSmallIcon = isShowSmallIcon
            button.sensitivity = sensitivity
            button.listener = SoftButtonClickListener(this, it)
            binding.rightButtons.addView(button, layoutParams)
        }
        val theme = ThemeManager.currentTheme
        if (theme?.toolbarBackgroundColor != null) {
            binding.root.setBackgroundColor(checkNotNull(theme.toolbarBackgroundColor))
        } else {
            binding.root.setBackgroundResource(R.color.primary_dark)
        }
        // A theme's divider setting wins, and the preference applies only when no theme is active.
        val showDivider = theme?.showTabDivider ?: AppPrefs.tabToolbar.showTabDivider
        if (showDivider) {
            val drawable = ButtonDividerDrawable(context)
            if (theme == null) {
                // semi-transparent divider derived from the base colour
                drawable.paint.color = (context.getColor(android.R.color.white) and 0xffffff) or 0x55000000
                drawable.invalidateSelf()
            } else {
                val dividerColor = theme.tabDividerColor
                val textColor = theme.toolbarTextColor
                // An explicit divider colour beats one derived from the text colour; when neither
                // is set, the drawable keeps its default paint colour.
                when {
                    dividerColor != null -> {
                        drawable.paint.color = dividerColor
                        drawable.invalidateSelf()
                    }
                    textColor != null -> {
                        // Keeps the RGB bits and sets alpha to 0x55, so 0xFF112233 becomes
                        // 0x55112233.
                        drawable.paint.color = (textColor and 0xffffff) or 0x55000000
                        drawable.invalidateSelf()
                    }
                }
            }
            binding.linearLayout.dividerDrawable = drawable
        } else {
            binding.linearLayout.dividerDrawable = null
        }
        binding.leftButtons.applyTheme(theme)
        binding.rightButtons.applyTheme(theme)
    }

    /**
     * Scrolls are posted so they run after pending layout; the first and last tabs scroll fully to
     * an edge, and any other tab goes through ScrollToTabRunnable.
     */
    fun scrollToPosition(position: Int) {
        when (position) {
            0 -> binding.root.post { binding.scrollView.fullScroll(View.FOCUS_LEFT) }
            // With one tab, position 0 matches the first branch; with no tabs, lastIndex is -1.
            tabs.lastIndex -> binding.root.post { binding.scrollView.fullScroll(View.FOCUS_RIGHT) }
            else -> binding.root.post(ScrollToTabRunnable(this, position))
        }
    }

}
