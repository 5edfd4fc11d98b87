/*
 * Builds the URL toolbar from url_toolbar and fills it in load. load reads the three soft-button
 * configurations, gives the URL box its listener, and rebuilds each side's layout with one
 * SoftButton per configured action.
 */
package app.toolbar.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import action.file.SoftButtonActionFile
import action.file.SoftButtonActionListFile as SoftButtonActionList
import app.toolbar.R
import app.toolbar.binding.UrlToolbarBinding
import app.ui.thumb.AdBlockSettings as AppPrefs

/**
 * The URL toolbar: the URL box (its soft-button actions from file 10) between the soft buttons of
 * lists 9 (left) and 11 (right), whose gestures run through [host], the screen.
 */
class UrlToolbarView(private val context: Context, @JvmField val host: ToolbarCallbacks) : ToolbarContainer {

    private val binding = LayoutInflater.from(context).inflate(R.layout.url_toolbar, null, false).let {
        UrlToolbarBinding(it as androidx.constraintlayout.widget.ConstraintLayout, it.findViewById(R.id.urlBox),
            it.findViewById(R.id.leftLayout), it.findViewById(R.id.rightLayout))
    }

    private val leftButtonsConfig = SoftButtonActionList(9)
    private val urlBoxConfig = SoftButtonActionFile(10)
    private val rightButtonsConfig = SoftButtonActionList(11)

    override fun getContainer(): ViewGroup = binding.rootView

    /** Shows [url], the page of the tab shown, in the URL box. */
    fun showUrl(url: String?) {
        binding.urlBox.text = url
    }

    override fun setVisible(visible: Boolean) {
        binding.rootView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Loads the stored buttons and shows them, in place of those shown. */
    suspend fun load() {
        // All three loads finish before any view changes.
        leftButtonsConfig.load(context)
        urlBoxConfig.load(context)
        rightButtonsConfig.load(context)
        binding.urlBox.listener = UrlBoxListener(this, urlBoxConfig.action)
        // The sensitivity and small-icon settings are read once per load, so a change shows only
        // after the next load.
        val sensitivity = AppPrefs.softButtonSensitivity.get()
        val isShowSmallIcon = AppPrefs.softButtonSmallIcon.get()
        for ((layout, config) in listOf(binding.leftLayout to leftButtonsConfig, binding.rightLayout to rightButtonsConfig)) {
            // Each layout is cleared first, so a repeated load replaces the buttons rather than
            // adding to them.
            layout.removeAllViews()
            config.actions.forEach {
                val button = SoftButton(context)
                button.showSmallIcon = isShowSmallIcon
                button.sensitivity = sensitivity
                // Each button gets its own handler, built from this toolbar and that button's
                // action.
                button.listener = UrlSoftButtonHandler(this, it)
                // The width is the tab toolbar's button width in dp; for example, 40 at density
                // 2.0 gives 80 px. The height fills the layout.
                layout.addView(button, LinearLayout.LayoutParams(AppPrefs.tabToolbar.buttonWidth.dpToPx(), LinearLayout.LayoutParams.MATCH_PARENT))
            }
        }
    }
}
