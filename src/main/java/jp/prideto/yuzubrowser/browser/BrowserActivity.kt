package jp.prideto.yuzubrowser.browser

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import app.adblock.intercept.BrowserController
import app.adblock.intercept.setupTab
import app.tab.TabManagerImpl
import app.tab.model.WebViewTab
import app.tab.repository.TabDataList
import app.ui.thumb.AdBlockSettings
import app.ui.thumb.ThumbnailStore
import app.web.view.holder.FindInPageWebHolder
import jp.prideto.yuzubrowser.R
import jp.prideto.yuzubrowser.tab.model.TabData
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * The main screen: shows the page of the intent's URL, else the home page, in a tab.
 */
class BrowserActivity : AppCompatActivity(), BrowserController {

    lateinit var tabManager: TabManagerImpl

    private val tabRepository: TabDataList by inject()

    /** The favicon store, which the page icons this screen receives go to. */
    val thumbnailStore: ThumbnailStore by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        // AppCompat's own theme (from its library resources), with an action bar above the page
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_DayNight)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_browser)
        tabManager = TabManagerImpl(tabRepository)

        val url = intent?.dataString ?: AdBlockSettings.browserPrefs.homePage
        val tabId = (tabManager.getTabs().maxOfOrNull { it.tabId } ?: 0) + 1
        val tab = WebViewTab(TabData(tabId, url), FindInPageWebHolder(WebView(this)))
        ActivityCompat.requireViewById<ViewGroup>(this, R.id.tab_container)
            .addView(tab.view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        lifecycleScope.launch { setupTab(tab) }
    }

    companion object {
        @JvmStatic
        fun getTabManager(activity: BrowserActivity): TabManagerImpl = activity.tabManager

        @JvmStatic
        fun getThumbnailStore(activity: BrowserActivity): ThumbnailStore = activity.thumbnailStore
    }
}
