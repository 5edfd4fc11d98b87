package jp.prideto.yuzubrowser.browser

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.ContextMenu
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.adblock.intercept.AdBlockInterceptor
import app.adblock.intercept.BrowserController
import app.adblock.intercept.DownloadStartListener
import app.adblock.intercept.HistoryDatabaseHolder
import app.adblock.intercept.HistoryTitleUpdate
import app.adblock.intercept.IconReceivedJob
import app.adblock.intercept.PermissionManager
import app.adblock.intercept.UserScriptManager
import app.adblock.intercept.WebDownloadManager
import app.adblock.intercept.allowHostPermanently
import app.adblock.intercept.permissionRequest
import app.adblock.intercept.runScripts
import app.adblock.intercept.runWebViewAction
import app.adblock.intercept.setupTab
import app.adblock.intercept.visitedHistory
import app.adblock.model.DynamicHostRule
import app.adblock.model.RuleAction
import app.browser.core.history.store.visit
import app.logging.download.DownloadRequest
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

    /** The ad blocker, which the pages' requests go through. */
    lateinit var interceptor: AdBlockInterceptor

    /** The enabled user scripts, which run on the pages that they name. */
    lateinit var userScripts: UserScriptManager

    /** The history, which the pages loaded are written to. */
    lateinit var historyDatabaseHolder: HistoryDatabaseHolder

    /** Answers the pages' permission requests. */
    private val permissionManager: PermissionManager by inject()

    /** The app's one HTTP client, which the downloads go through. */
    val httpClient: h3.r0 by inject()

    /** Saves the files that the pages start downloading (the WebView's download listener hands them on). */
    @JvmField
    val downloadManager = WebDownloadManager(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // AppCompat's own theme (from its library resources), with an action bar above the page
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_DayNight)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_browser)
        tabManager = TabManagerImpl(tabRepository)
        interceptor = AdBlockInterceptor(this)
        userScripts = UserScriptManager(this)
        historyDatabaseHolder = HistoryDatabaseHolder(this)
        permissionManager.activity = this

        val url = intent?.dataString ?: AdBlockSettings.browserPrefs.homePage
        val tabId = (tabManager.getTabs().maxOfOrNull { it.tabId } ?: 0) + 1
        // Pages and the links followed from them open in this WebView, through the screen's client
        val webView = WebView(this).apply {
            webViewClient = WebViewClientImpl()
            webChromeClient = WebChromeClientImpl()
        }
        val tab = WebViewTab(TabData(tabId, url), FindInPageWebHolder(webView))
        webView.setDownloadListener(DownloadStartListener(this, tab.webView))
        registerForContextMenu(webView)
        ActivityCompat.requireViewById<ViewGroup>(this, R.id.tab_container)
            .addView(tab.view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        lifecycleScope.launch { setupTab(tab) }
    }

    /**
     * The pages' one WebViewClient: each request goes to the ad blocker, the page's hiding CSS is
     * served at [ELEMENT_HIDING_CSS], the user scripts run as the page starts and finishes, and the
     * block page's form (berry://_adblock/dynamic_filter) allows its host for this run
     * ("temporarily") or for good ("permanently").
     */
    inner class WebViewClientImpl : WebViewClient() {
        @Volatile
        private var pageUri: Uri = Uri.EMPTY

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            pageUri = Uri.parse(url)
            interceptor.preloadPage(pageUri)
            userScripts.runScripts(view, url, true)
        }

        override fun onPageFinished(view: WebView, url: String) {
            view.evaluateJavascript(
                "(function(){var l=document.createElement('link');l.rel='stylesheet';" +
                    "l.href='$ELEMENT_HIDING_CSS';document.head.appendChild(l);})()", null
            )
            userScripts.runScripts(view, url, false)
            val title = view.title
            lifecycleScope.launch { historyDatabaseHolder.historyDatabase.historyDao().visit(url, title) }
        }

        override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
            if (request.isForMainFrame) pageUri = request.url
            if (request.url.toString() == ELEMENT_HIDING_CSS) {
                return interceptor.shouldInterceptStyle(pageUri, request)
            }
            return interceptor.shouldInterceptRequest(pageUri, request)
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url = request.url
            if (url.scheme != "berry" || url.host != "_adblock" || url.path != "/dynamic_filter") return false
            val host = url.getQueryParameter("destination").orEmpty()
            if (host.isEmpty()) return true
            interceptor.allowedHosts.add(host)
            lifecycleScope.launch {
                if (url.getQueryParameter("type") == "permanently") {
                    interceptor.allowHostPermanently(DynamicHostRule(0, "*", host, RuleAction.ALLOW.ordinal, true))
                }
                view.reload()
            }
            return true
        }
    }

    override fun showDialog(dialog: DialogFragment, tag: String) = dialog.show(supportFragmentManager, tag)

    /**
     * The pages' WebChromeClient: a page's title goes to its history entry, its favicon to the
     * favicon store, the visited links are answered from history, and the permission requests go
     * to the permission manager.
     */
    inner class WebChromeClientImpl : WebChromeClient() {
        val activity: BrowserActivity get() = this@BrowserActivity

        override fun onReceivedTitle(view: WebView, title: String) {
            val url = view.url ?: return
            lifecycleScope.launch { HistoryTitleUpdate(historyDatabaseHolder, url, title).updateTitle() }
        }

        override fun onReceivedIcon(view: WebView, icon: Bitmap) {
            val url = view.url ?: return
            lifecycleScope.launch { IconReceivedJob(this@WebChromeClientImpl, url, icon)() }
        }

        override fun getVisitedHistory(callback: ValueCallback<Array<String>>) {
            lifecycleScope.launch { visitedHistory(callback) }
        }

        override fun onPermissionRequest(request: PermissionRequest) {
            lifecycleScope.launch { permissionManager.permissionRequest(request) }
        }
    }

    /** The page's own menu on a long press of a link or an image: download it to the download folder. */
    override fun onCreateContextMenu(menu: ContextMenu, view: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        val hit = (view as WebView).hitTestResult
        val url = hit.extra ?: return
        if (hit.type != WebView.HitTestResult.SRC_ANCHOR_TYPE && hit.type != WebView.HitTestResult.IMAGE_TYPE &&
            hit.type != WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) return
        menu.add(R.string.download).setOnMenuItemClickListener {
            lifecycleScope.launch { runWebViewAction(DownloadRequest(url, null, view.url, view.settings.userAgentString)) }
            true
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(Menu.NONE, Menu.FIRST, Menu.NONE, R.string.search)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != Menu.FIRST) return super.onOptionsItemSelected(item)
        SearchBox(this).show()
        return true
    }

    companion object {
        /** Where the pages' element hiding CSS is served. */
        const val ELEMENT_HIDING_CSS = "berry://_adblock/element_hiding.css"

        @JvmStatic
        fun getTabManager(activity: BrowserActivity): TabManagerImpl = activity.tabManager

        @JvmStatic
        fun getThumbnailStore(activity: BrowserActivity): ThumbnailStore = activity.thumbnailStore
    }
}
