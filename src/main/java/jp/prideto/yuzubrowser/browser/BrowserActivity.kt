/*
 * The browser's main screen: it builds the toolbars into the layout, restores the saved tabs each
 * with its own WebView, and shows one tab at a time in the tab container. Page traffic goes
 * through WebViewClientImpl, which passes every request to the ad blocker, serves the
 * element-hiding stylesheet and runs user scripts, while WebChromeClientImpl sends titles, icons,
 * visited links, full-screen views and permission requests on to their handlers. executeAction is
 * the one dispatcher for toolbar, gesture, menu and intent actions, and it calls back into
 * openUrl, showTab, closeTab and the exit path. tabManager.current is the index that showTab,
 * closeTab, onStop and the actions all read, so any change to the tab list must be followed by
 * showTab or openUrl to keep the shown view in step.
 */
package jp.prideto.yuzubrowser.browser

import android.content.ActivityNotFoundException
import android.content.ClipboardManager
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.VibrationEffect
import android.os.Vibrator
import android.webkit.URLUtil
import android.widget.Toast
import app.mime.FileNameResolver
import app.resources.action.Action
import app.resources.action.ActionNameArray
import jp.prideto.yuzubrowser.action.item.ChangeTabAction
import jp.prideto.yuzubrowser.action.item.CloseTabAction
import jp.prideto.yuzubrowser.action.item.CustomAction
import jp.prideto.yuzubrowser.action.item.CustomMenuAction
import jp.prideto.yuzubrowser.action.item.DelayedAction
import jp.prideto.yuzubrowser.action.item.FinishAction
import jp.prideto.yuzubrowser.action.item.GoBackAction
import jp.prideto.yuzubrowser.action.item.OpenOptionsMenuAction
import jp.prideto.yuzubrowser.action.item.OpenUrlAction
import jp.prideto.yuzubrowser.action.item.PageAutoScrollAction
import jp.prideto.yuzubrowser.action.item.PageScrollAction
import jp.prideto.yuzubrowser.action.item.PasteGoAction
import jp.prideto.yuzubrowser.action.item.PasteSearchBarAction
import jp.prideto.yuzubrowser.action.item.ScreenshotAction
import jp.prideto.yuzubrowser.action.item.ShowSearchBarAction
import jp.prideto.yuzubrowser.action.item.SimpleAction
import jp.prideto.yuzubrowser.action.item.StartActivityAction
import jp.prideto.yuzubrowser.action.item.ToastAction
import jp.prideto.yuzubrowser.action.item.VibrateAction
import jp.prideto.yuzubrowser.action.item.WithToastAction
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import android.content.DialogInterface
import android.content.Intent
import android.content.Context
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
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.adblock.intercept.AdBlockInterceptor
import app.adblock.intercept.BrowserController
import app.adblock.intercept.BrowsingDataCleaner
import app.adblock.intercept.CacheClearObserver
import app.adblock.intercept.DownloadStartListener
import app.adblock.intercept.HistoryDatabaseHolder
import app.adblock.intercept.HistoryTitleUpdate
import app.adblock.intercept.IconReceivedJob
import app.adblock.intercept.KeepScreenOnObserver
import app.adblock.intercept.PermissionManager
import app.adblock.intercept.UserScriptManager
import app.adblock.intercept.WebDownloadManager
import app.adblock.intercept.allowHostPermanently
import app.adblock.intercept.delay
import app.adblock.intercept.openRequestLauncher
import app.adblock.intercept.permissionRequest
import app.adblock.intercept.runExitAction
import app.adblock.intercept.removeTab
import app.adblock.intercept.runScripts
import app.adblock.intercept.runWebViewAction
import app.adblock.intercept.setupTab
import app.adblock.intercept.showCustomView
import app.adblock.intercept.visitedHistory
import app.adblock.model.DynamicHostRule
import app.adblock.model.RuleAction
import app.browser.core.history.store.visit
import app.dialog.AddShortcutDialog
import app.dialog.BrowsingDataHolder
import app.dialog.ClickListener
import app.logging.download.DownloadRequest
import app.model.OpenRequest
import app.screenshot.DatabaseRegistry
import app.tab.TabManagerImpl
import app.tab.WebViewCache
import app.tab.model.TabOpenMode
import app.tab.model.WebViewTab
import app.tab.repository.TabDataList
import app.toolbar.ui.CustomToolbar
import app.toolbar.ui.FindInPageCallback
import app.toolbar.ui.FindInPageToolbar
import app.toolbar.ui.TabToolbar
import app.toolbar.ui.TabToolbarListener
import app.toolbar.ui.ToolbarCallbacks
import app.toolbar.ui.UrlToolbarView
import app.ui.thumb.AdBlockSettings
import app.ui.thumb.ThumbnailStore
import app.web.view.holder.FindInPageWebHolder
import app.widget.MultiFingerGestureListener
import app.browser.feature.action.helper.ActionHandler
import app.browser.feature.main.ui.WidgetHost
import unnamed.MenuActionListener
import jp.prideto.yuzubrowser.gesture.model.MultiFingerGestureItem
import jp.prideto.yuzubrowser.R
import jp.prideto.yuzubrowser.common.model.LoadType
import jp.prideto.yuzubrowser.settings.ui.activity.MainSettingsActivity
import jp.prideto.yuzubrowser.tab.model.TabData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.inject

/**
 * The main screen: shows the page of the intent's URL, else the home page, in a tab.
 */
class BrowserActivity : AppCompatActivity(), BrowserController, BrowsingDataHolder, TabToolbarListener, ToolbarCallbacks, FindInPageCallback, WidgetHost {

    /**
     * Holds the tab list and the current index; onCreate assigns it before any tab is made, and
     * since it is lateinit, reading it before that throws.
     */
    lateinit var tabManager: TabManagerImpl

    /**
     * The saved tab data, handed to TabManagerImpl in onCreate; loadData and saveState go through
     * it.
     */
    private val tabRepository: TabDataList by inject()

    /** Clears the data kinds that an exit asks for. */
    override val browsingDataCleaner: BrowsingDataCleaner by inject()

    /** The favicon store, which the page icons this screen receives go to. */
    val thumbnailStore: ThumbnailStore by inject()

    /** The live tabs' WebViews, by tab id; a tab removed from it has its WebView destroyed. */
    private val webViewCache = WebViewCache(0, Int.MAX_VALUE)

    /** The ad blocker, which the pages' requests go through. */
    lateinit var interceptor: AdBlockInterceptor

    /** The enabled user scripts, which run on the pages that they name. */
    lateinit var userScripts: UserScriptManager

    /** The history, which the pages loaded are written to. */
    lateinit var historyDatabaseHolder: HistoryDatabaseHolder

    /** Answers the pages' permission requests. */
    private val permissionManager: PermissionManager by inject()

    /** The app's one HTTP client, which the downloads go through. */
    val httpClient: okhttp3.OkHttpClient by inject()

    /** Saves the files that the pages start downloading (the WebView's download listener hands them on). */
    @JvmField
    val downloadManager = WebDownloadManager(this)

    /** The tab strip (a button for each open tab, between the soft buttons of lists 7 and 8), above the page. */
    lateinit var tabToolbar: TabToolbar

    /** The URL box between the soft buttons of lists 9 and 11, under the tab strip. */
    lateinit var urlToolbar: UrlToolbarView

    /** The find-in-page bar, under the URL toolbar; the menu's Find in page shows it. */
    lateinit var findInPageToolbar: FindInPageToolbar

    /** The soft buttons of list 12, under the page. */
    lateinit var customToolbar: CustomToolbar

    /** The pages' find results, shown on the find-in-page bar. */
    val findListener = WebView.FindListener { active, count, _ -> findInPageToolbar.setFindResult(active, count) }

    /**
     * Order matters here: the theme is set before super.onCreate, the layout before the view
     * lookups, the toolbars before any tab (newTab adds strip buttons and showTab writes the URL
     * box), and the ad blocker, scripts and history before any WebView can call its clients.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // AppCompat's own theme (from its library resources), with an action bar above the page
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_DayNight)
        // setTheme has already run, so the views inflated from here on use that theme.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_browser)
        // Each toolbar gets this activity twice, as its context and as the listener for its
        // callbacks.
        tabToolbar = TabToolbar(this, this)
        urlToolbar = UrlToolbarView(this, this)
        findInPageToolbar = FindInPageToolbar(this, this)
        customToolbar = CustomToolbar(this, this)
        // requireViewById throws when the layout lacks the id; the three top bars are stacked in
        // the order they are added.
        val top = ActivityCompat.requireViewById<ViewGroup>(this, R.id.top_toolbars)
        top.addView(tabToolbar.container)
        top.addView(urlToolbar.container)
        top.addView(findInPageToolbar.container)
        ActivityCompat.requireViewById<ViewGroup>(this, R.id.bottom_toolbars).addView(customToolbar.container)
        // lifecycleScope dispatches on Main.immediate, so these loads start at once and resume on
        // the main thread after each suspension, while onCreate carries on.
        lifecycleScope.launch {
            tabToolbar.refreshButtons()
            urlToolbar.load()
            customToolbar.load()
        }
        // Built here so that the restore loop, openIntent and showTab below all see the same
        // manager.
        tabManager = TabManagerImpl(tabRepository)
        // The interceptor, scripts and history are built before any WebView exists, because
        // WebViewClientImpl reads all three from its first callback.
        interceptor = AdBlockInterceptor(this)
        userScripts = UserScriptManager(this)
        historyDatabaseHolder = HistoryDatabaseHolder(this)
        // The injected permission manager gets this activity, so page permission requests can be
        // answered from this screen.
        permissionManager.activity = this

        // Both observers are started once per creation, before any tab is restored.
        KeepScreenOnObserver(this).start()
        CacheClearObserver(this).start()
        lifecycleScope.launch { onCreateFlagCoroutine() }

        // The tabs of the last run come back, with the one that was shown
        runBlocking { tabManager.loadData() }
        // -1 means no tab was saved as shown; it matches no tab id, so the lookup below falls back
        // to index 0.
        val currentId = getPreferences(MODE_PRIVATE).getInt(CURRENT_TAB, -1)
        // Each saved tab gets its WebView and joins the manager right away; only restoring its
        // page state is deferred to a coroutine.
        for (tabData in tabManager.savedTabs()) {
            val tab = newTab(tabData)
            tabManager.prepareTab(tab)
            lifecycleScope.launch {
                // The tab shown before setupTab is remembered and found again by identity, because
                // setupTab moves the current index.
                tabManager.restoreWebViewState(tab)
                // setupTab makes the tab current: the one shown stays so
                val shown = tabManager.getCurrentTab()
                setupTab(tab)
                tabManager.current = tabManager.getTabs().indexOf(shown)
            }
        }
        // Example: a saved id of 7 with tabs of ids [3, 7, 9] gives index 1; an id that is not
        // found gives -1, which coerceAtLeast turns into 0.
        tabManager.current = tabManager.getTabs().indexOfFirst { it.tabId == currentId }.coerceAtLeast(0)
        // The intent goes first, so a URL it carries opens even when tabs were restored; the home
        // page opens only when there is neither an intent URL nor a restored tab.
        if (!openIntent(intent) && tabManager.getTabs().isEmpty()) {
            openUrl(AdBlockSettings.browserPrefs.homePage, LoadType.NEW_TAB, TabOpenMode.DEFAULT)
        }
        // Shows whatever index tabManager.current holds after the restore and the intent.
        showTab(tabManager.current)
        // Launched last, after the first tab has been shown.
        lifecycleScope.launch { delay() }
    }

    /**
     * The activity is reused here instead of being created again, so the tabs stay as they are.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // An action that a settings screen tests runs here
        intent.getParcelableExtra<Action>(ActionHandler.EXTRA_ACTION)?.let { executeAction(it) }
        // The Boolean result is not used: with no URL nothing opens, and no home page is added,
        // unlike in onCreate.
        openIntent(intent)
    }

    /**
     * Launched on every start; lifecycleScope cancels these coroutines only when the activity is
     * destroyed.
     */
    override fun onStart() {
        super.onStart()
        lifecycleScope.launch { onStartFlowCoroutine() }
        lifecycleScope.launch { onStartTaskCoroutine() }
    }

    /** Keeps the tabs, their pages' states and the tab shown, for the next start. */
    override fun onStop() {
        // The tab id is saved rather than the index, since indexes shift as tabs close; onCreate
        // looks the id up again.
        super.onStop()
        // An exit that closed the tabs leaves none
        getPreferences(MODE_PRIVATE).edit().putInt(CURRENT_TAB, tabManager.getTabs().getOrNull(tabManager.current)?.tabId ?: -1).apply()
        // The tab list is saved first, then each tab's WebView state, in one coroutine so the
        // order holds.
        lifecycleScope.launch {
            tabManager.saveState()
            for (tab in tabManager.getTabs()) tabManager.saveWebViewState(tab)
        }
    }

    /**
     * Opens the intent's URL in a new tab; several (its ClipData) open one after another. False
     * when it has none.
     */
    private fun openIntent(intent: Intent?): Boolean {
        // Example: a share of three URIs opens all three through one OpenRequest; a clip with a
        // single item falls through to dataString.
        val clip = intent?.clipData
        if (clip != null && clip.itemCount > 1) {
            val urls = (0 until clip.itemCount).map { clip.getItemAt(it).uri.toString() }
            lifecycleScope.launch { openRequestLauncher(OpenRequest(urls, LoadType.NEW_TAB)) }
            return true
        }
        // No intent or no data URL gives false, and the caller decides whether to open the home
        // page.
        val url = intent?.dataString ?: return false
        // INTENT mode marks the tab, so that a later CloseTabAction on it also runs the intent-tab
        // action.
        openUrl(url, LoadType.NEW_TAB, TabOpenMode.INTENT)
        return true
    }

    /** A tab of [tabData] with its own WebView, through the screen's clients; WebViewCache holds it. */
    private fun newTab(tabData: TabData): WebViewTab {
        // Pages and the links followed from them open in this WebView, through the screen's client
        val webView = WebView(this).apply {
            // Each WebView gets its own client instances, so each tab has its own pageUri and
            // custom-view state.
            webViewClient = WebViewClientImpl()
            webChromeClient = WebChromeClientImpl()
        }
        // The WebView is wrapped in FindInPageWebHolder; the casts to FindInPageWebHolder
        // elsewhere in this class rely on every tab being built here.
        val tab = WebViewTab(tabData, FindInPageWebHolder(webView).apply { setListener(findListener) })
        // The strip button is added with -1 and then looked up with the same -1, and labelled with
        // the saved title, or with the URL when there is no title.
        tabToolbar.addTab(-1, tab.tabId)
        tabToolbar.getTab(-1).binding.textView.text = tabData.title ?: tabData.url
        // Downloads that the page starts go to DownloadStartListener along with this tab's WebView
        // holder.
        webView.setDownloadListener(DownloadStartListener(this, tab.webView))
        // Needed for long presses on the page to reach onCreateContextMenu.
        registerForContextMenu(webView)
        // The page's swipes run the stored gesture actions
        webView.setOnTouchListener(MultiFingerGestureListener(webView, MultiFingerGestureItem.load(this), ::executeAction))
        // Keyed by tab id; closeTab and performExit remove the entry by the same id.
        webViewCache.put(tab.tabId, tab)
        return tab
    }

    /** Loads [url] in the current tab, or in a new tab that becomes current. */
    fun openUrl(url: String, loadType: LoadType, openMode: TabOpenMode) {
        // A CURRENT load needs an existing tab; with no tabs it falls through and opens a new one
        // instead.
        if (loadType == LoadType.CURRENT && tabManager.getTabs().isNotEmpty()) {
            tabManager.getCurrentTab().webView.loadUrl(url)
            urlToolbar.showUrl(url)
            return
        }
        // The new id is one above the largest live id: ids [2, 5] give 6, and no tabs give 1, so a
        // new id never matches a live tab.
        val tabId = (tabManager.getTabs().maxOfOrNull { it.tabId } ?: 0) + 1
        val tab = newTab(TabData(tabId, url))
        tab.openMode = openMode
        // The tab joins the manager before it loads and before showTab reads tabManager.current.
        tabManager.prepareTab(tab)
        tab.webView.loadUrl(url)
        showTab(tabManager.current)
    }

    /** Shows the tab at [index] in place of the one shown, with its URL in the URL box. */
    fun showTab(index: Int) {
        // Set first, because getCurrentTab reads it.
        tabManager.current = index
        val tab = tabManager.getCurrentTab()
        val container = ActivityCompat.requireViewById<ViewGroup>(this, R.id.tab_container)
        // Only one tab's view is attached at a time; the others keep their WebViews in
        // webViewCache while detached.
        container.removeAllViews()
        container.addView(tab.view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        tabToolbar.scrollToPosition(index)
        // webView.url is null before the first load, so the saved URL of the tab is shown instead.
        urlToolbar.showUrl(tab.webView.url ?: tab.url)
    }

    /** A tap on a tab of the tab strip shows it. */
    override fun onTabClick(tabId: Int) = showTab(tabManager.getTabs().indexOfFirst { it.tabId == tabId })

    /** The find bar's search key: the next match of the query on the page, with the keyboard put away. */
    fun onFindInPageSearch() {
        // The keyboard is hidden first, then the search moves forward (true) from the current
        // match.
        findInPageToolbar.hideKeyboard()
        (tabManager.getCurrentTab().webView as FindInPageWebHolder).webView.findNext(true)
    }

    /** Closes the tab at [index] and destroys its WebView; the last one closed opens the home page. */
    fun closeTab(index: Int) {
        // The index must be valid; List.get throws otherwise.
        val tab = tabManager.getTabs()[index]
        // The tab leaves the manager, the cache and the strip, in that order, before the shown tab
        // is chosen again.
        tabManager.removeTab(tab)
        webViewCache.remove(tab.tabId)
        tabToolbar.removeTab(tab.tabId)
        lifecycleScope.launch { removeTab() }
        // Closing the last tab opens the home page in a new tab, so a tab is always left to show.
        if (tabManager.getTabs().isEmpty()) {
            openUrl(AdBlockSettings.browserPrefs.homePage, LoadType.NEW_TAB, TabOpenMode.DEFAULT)
        } else {
            showTab(tabManager.current)
        }
    }

    /** Asks before leaving; the data kinds ticked (at first those of the last exit) are cleared. */
    fun showExitDialog(closeTab: Boolean) {
        // The ticked kinds are one bitmask: bit i is item i of clear_browser_data_items.
        val flags = MutableStateFlow(AdBlockSettings.generalPrefs.getClearDataOnExitFlags())
        val items = resources.getStringArray(R.array.clear_browser_data_items)
        // Example: saved flags 5 (binary 101) tick items 0 and 2; ticking item 1 makes 7;
        // unticking item 0 then makes 6.
        AlertDialog.Builder(this)
            .setTitle(R.string.exit)
            .setMultiChoiceItems(items, BooleanArray(items.size) { flags.value and (1 shl it) != 0 }) { _, which, isChecked ->
                flags.value = if (isChecked) flags.value or (1 shl which) else flags.value and (1 shl which).inv()
            }
            .setPositiveButton(android.R.string.ok, ExitDialogClickListener(closeTab, Ref.ObjectRef<MutableStateFlow<Int>>().apply { element = flags }))
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /** OK of the exit dialog: leaves, with [flag] to close the tabs and the data kinds ticked in [target]. */
    inner class ExitDialogClickListener(val flag: Boolean, val target: Ref.ObjectRef<MutableStateFlow<Int>>) : DialogInterface.OnClickListener {
        /**
         * Lets code outside this inner class reach the activity from the listener.
         */
        val activity get() = this@BrowserActivity

        /**
         * The exit runs in a coroutine on lifecycleScope, so it ends if the activity is destroyed
         * first.
         */
        override fun onClick(dialog: DialogInterface, which: Int) {
            lifecycleScope.launch { runExitAction() }
        }
    }

    /**
     * Leaves the program: the data kinds of [clearFlags] (bits in the clear-data list's order) are
     * cleared and kept for the next exit; with [closeTab] the tabs are closed, and the next start
     * opens the home page.
     */
    fun performExit(closeTab: Boolean, clearFlags: Int) {
        // Saved first, so the next exit dialog starts with these kinds ticked.
        AdBlockSettings.generalPrefs.setClearDataOnExitFlags(clearFlags)
        lifecycleScope.launch {
            // Expands the mask into 32 flags, where entry i is true when bit i is set: clearFlags
            // 3 gives entries 0 and 1 true and the rest false.
            ClickListener(this@BrowserActivity, BooleanArray(Int.SIZE_BITS) { clearFlags and (1 shl it) != 0 }).clear()
            if (closeTab) {
                // toList copies the tabs, because removeTab changes the list that is being walked.
                for (tab in tabManager.getTabs().toList()) {
                    tabManager.removeTab(tab)
                    webViewCache.remove(tab.tabId)
                }
            }
            // Called inside the coroutine, after clear() and the tab removals have finished.
            finish()
        }
    }

    /** The icon of [action] for a soft button; null when its id has none. */
    fun getActionIcon(action: Action): Drawable? = try {
        // getIcon throws Resources.NotFoundException when the action's id has no drawable; that
        // becomes null and no icon.
        action.getIcon(this)
    } catch (e: Resources.NotFoundException) {
        null
    }

    /**
     * Runs [action] on the current tab as its class and fields say. A plain action runs what its
     * id means where the code gives it one (0 none, 6 home page, 40 close all tabs, 91 minimize);
     * other ids do nothing.
     */
    fun executeAction(action: Action) {
        // With no tabs, or a current index out of range, getOrNull gives null and the action is
        // dropped.
        val tab = tabManager.getTabs().getOrNull(tabManager.current) ?: return
        // The cast relies on newTab having wrapped every WebView in FindInPageWebHolder.
        val page = (tab.webView as FindInPageWebHolder).webView
        when (action) {
            is GoBackAction -> when {
                // Page history comes first; only when the page cannot go back does the tab's open
                // mode choose between the new-window and page fallbacks.
                page.canGoBack() -> page.goBack()
                tab.openMode == TabOpenMode.WINDOW -> executeAction(action.toNewWindowAction())
                else -> executeAction(action.toPageAction())
            }
            // The last tab runs the last-tab choice instead; a tab that an intent opened runs the
            // intent-tab choice after it closes
            is CloseTabAction -> if (tabManager.getTabs().size == 1) {
                // A single tab is never closed here; the last-tab action decides what happens.
                executeAction(action.getLastTabAction())
            } else {
                // The intent-tab action runs after the close, so it acts on the tab that has
                // become current.
                closeTab(tabManager.current)
                if (tab.openMode == TabOpenMode.INTENT) executeAction(action.getIntentTabAction())
            }
            is ChangeTabAction -> {
                // Example: with 3 tabs and current 2, next is 3, which is not below 3, so the
                // first tab shows when loopTab is set and nothing happens when it is not.
                val next = tabManager.current + 1
                if (next < tabManager.getTabs().size) showTab(next) else if (action.loopTab) showTab(0)
            }
            is FinishAction -> if (action.showAlert) {
                // With showAlert the dialog picks the kinds to clear; otherwise the kinds of the
                // last exit are reused.
                showExitDialog(action.closeTab)
            } else {
                performExit(action.closeTab, AdBlockSettings.generalPrefs.getClearDataOnExitFlags())
            }
            is OpenUrlAction -> openUrl(action.url, action.targetTab, TabOpenMode.DEFAULT)
            is PasteGoAction -> {
                // An empty clipboard or one with no text ends the action.
                val text = clipboardText() ?: return
                // A network URL (http or https) is loaded as it is; any other text goes to
                // FileNameResolver.makeUrl along with the search URL.
                val url = if (URLUtil.isNetworkUrl(text)) text else FileNameResolver.makeUrl(text, AdBlockSettings.searchPrefs.getSearchUrl())
                openUrl(url, action.loadType, TabOpenMode.DEFAULT)
            }
            is PasteSearchBarAction -> SearchBox(this).show(clipboardText().orEmpty(), action.newTab, action.reversed)
            is ShowSearchBarAction -> SearchBox(this).show("", action.newTab, action.reversed)
            is PageScrollAction -> when (action.scrollType) {
                // FAST moves by x and y pixels at once; FLING turns each into a fling velocity
                // through computeFlingDistance.
                PageScrollAction.Type.FAST -> page.scrollBy(action.x, action.y)
                PageScrollAction.Type.FLING -> page.flingScroll(action.computeFlingDistance(this, action.x), action.computeFlingDistance(this, action.y))
            }
            // Scrolls down by its speed in pixels a second until the page is touched
            is PageAutoScrollAction -> {
                // The previous auto scroll is cancelled, so only one loop runs at a time.
                autoScroll?.cancel()
                autoScroll = lifecycleScope.launch {
                    while (true) {
                        // Ten ticks a second of speed / 10 each: a speed of 300 scrolls 30 px each
                        // tick, 300 px each second; integer division makes any speed under 10
                        // scroll nothing.
                        delay(100)
                        page.scrollBy(0, action.scrollSpeed / 10)
                    }
                }
            }
            is ScreenshotAction -> lifecycleScope.launch { screenshotActionCoroutine(tab, action.range) }
            is ToastAction -> Toast.makeText(this, action.text, Toast.LENGTH_SHORT).show()
            is VibrateAction -> (getSystemService(VIBRATOR_SERVICE) as Vibrator).vibrate(VibrationEffect.createOneShot(action.time.toLong(), VibrationEffect.DEFAULT_AMPLITUDE))
            is StartActivityAction -> try {
                // Passes the page URL (empty when there is none) and its title to the action's
                // intent.
                startActivity(action.createIntent(page.url.orEmpty(), page.title))
            } catch (e: ActivityNotFoundException) {
                // No app can handle the intent, so a toast says so instead of the activity
                // crashing.
                Toast.makeText(this, R.string.app_not_found, Toast.LENGTH_SHORT).show()
            }
            // The action of its id, with its name in a toast when asked
            is WithToastAction -> {
                // The id goes back through this dispatcher as a SimpleAction, so it follows the id
                // cases at the end of the when.
                executeAction(SimpleAction(action.actionId))
                if (action.showToast) Toast.makeText(this, action.getTitle(this, ActionNameArray(this)), Toast.LENGTH_SHORT).show()
            }
            is DelayedAction -> lifecycleScope.launch {
                // Waits action.delay milliseconds, then dispatches the inner action; the wait ends
                // if the activity is destroyed.
                delay(action.delay)
                executeAction(action.action)
            }
            is CustomAction -> action.actions.forEach { executeAction(it) }
            is CustomMenuAction -> {
                // The menu lists the actions by their titles, and the chosen item's index picks
                // the action to dispatch.
                val names = ActionNameArray(this)
                AlertDialog.Builder(this)
                    .setItems(action.actions.map { it.getTitle(this, names) }.toTypedArray()) { _, which -> executeAction(action.actions[which]) }
                    .show()
            }
            is OpenOptionsMenuAction -> openOptionsMenu()
            is SimpleAction -> when (action.id) {
                6 -> page.loadUrl(AdBlockSettings.browserPrefs.homePage)
                // The count is fixed before the loop: with 3 tabs, closeTab(0) runs 3 times, and
                // the third close opens the home page, which then stays.
                40 -> repeat(tabManager.getTabs().size) { closeTab(0) }
                // Sends the task to the back without finishing it, so the tabs stay in memory.
                91 -> moveTaskToBack(true)
            }
        }
    }

    /** The page's auto scroll, which a touch on the page stops. */
    private var autoScroll: Job? = null

    /**
     * Only the first clip item is read; it is coerced to text, and the result is null when the
     * clipboard holds no clip.
     */
    private fun clipboardText(): String? =
        (getSystemService(CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.getItemAt(0)?.coerceToText(this)?.toString()

    /**
     * The pages' one WebViewClient: each request goes to the ad blocker, the page's hiding CSS is
     * served at [ELEMENT_HIDING_CSS], the user scripts run as the page starts and finishes, and the
     * block page's form (berry://_adblock/dynamic_filter) allows its host for this run
     * ("temporarily") or for good ("permanently").
     */
    inner class WebViewClientImpl : WebViewClient() {
        // shouldInterceptRequest runs on a WebView background thread while onPageStarted runs on
        // the main thread, and both write this field.
        @Volatile
        private var pageUri: Uri = Uri.EMPTY

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            // Only the tab being shown updates the URL box; background tabs load without touching
            // it.
            if ((tabManager.getCurrentTab().webView as FindInPageWebHolder).webView == view) urlToolbar.showUrl(url)
            // Set here as well as in shouldInterceptRequest, so the ad blocker knows the page
            // before its subresources arrive.
            pageUri = Uri.parse(url)
            interceptor.preloadPage(pageUri)
            // true runs the scripts that are meant for page start.
            userScripts.runScripts(view, url, true)
        }

        override fun onPageFinished(view: WebView, url: String) {
            // Adds a link to the page that points at ELEMENT_HIDING_CSS; the browser then requests
            // it, and shouldInterceptRequest answers it with the page's hiding rules.
            view.evaluateJavascript(
                "(function(){var l=document.createElement('link');l.rel='stylesheet';" +
                    "l.href='$ELEMENT_HIDING_CSS';document.head.appendChild(l);})()", null
            )
            // false runs the scripts that are meant for page end.
            userScripts.runScripts(view, url, false)
            // The title is read on the main thread before the coroutine starts, and the history
            // write happens inside it.
            val title = view.title
            lifecycleScope.launch { historyDatabaseHolder.historyDatabase.historyDao().visit(url, title) }
        }

        override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
            // A main-frame request resets the page, so the subresources that follow are judged
            // against it.
            if (request.isForMainFrame) pageUri = request.url
            // The stylesheet request is matched by its exact URL string and served by the style
            // path instead of the blocking path.
            if (request.url.toString() == ELEMENT_HIDING_CSS) {
                return interceptor.shouldInterceptStyle(pageUri, request)
            }
            return interceptor.shouldInterceptRequest(pageUri, request)
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url = request.url
            // Only this exact scheme, host and path is handled here; any other URL returns false
            // and the WebView loads it as usual.
            if (url.scheme != "berry" || url.host != "_adblock" || url.path != "/dynamic_filter") return false
            val host = url.getQueryParameter("destination").orEmpty()
            // A form with no destination is consumed and has no effect.
            if (host.isEmpty()) return true
            // The host is allowed in memory first, so the reload gets through even before any
            // permanent rule is written.
            interceptor.allowedHosts.add(host)
            lifecycleScope.launch {
                if (url.getQueryParameter("type") == "permanently") {
                    // The permanent rule is stored through the interceptor before the reload,
                    // since both run in the same coroutine.
                    interceptor.allowHostPermanently(DynamicHostRule(0, "*", host, RuleAction.ALLOW.ordinal, true))
                }
                view.reload()
            }
            // true keeps the WebView from trying to load the berry URL itself.
            return true
        }
    }

    /**
     * Shows the dialog fragment through this activity's fragment manager, under the given tag.
     */
    override fun showDialog(dialog: DialogFragment, tag: String) = dialog.show(supportFragmentManager, tag)

    /**
     * The pages' WebChromeClient: a page's title goes to its history entry, its favicon to the
     * favicon store, the visited links are answered from history, and the permission requests go
     * to the permission manager.
     */
    inner class WebChromeClientImpl : WebChromeClient() {
        // Gives code outside this class, such as IconReceivedJob, access to the activity through
        // the client.
        val activity: BrowserActivity get() = this@BrowserActivity

        // The strip button is found by matching the WebView to its tab; a title from a WebView
        // that belongs to no tab changes no button.
        override fun onReceivedTitle(view: WebView, title: String) {
            tabManager.getTabs().find { (it.webView as FindInPageWebHolder).webView == view }
                ?.let { tabToolbar.findTabById(it.tabId)?.binding?.textView?.text = title }
            // Without a URL there is no history entry to name, so the update is skipped.
            val url = view.url ?: return
            lifecycleScope.launch { HistoryTitleUpdate(historyDatabaseHolder, url, title).updateTitle() }
        }

        override fun onReceivedIcon(view: WebView, icon: Bitmap) {
            val url = view.url ?: return
            // The job gets this client, the page URL and the bitmap, and is invoked in a
            // coroutine.
            lifecycleScope.launch { IconReceivedJob(this@WebChromeClientImpl, url, icon)() }
        }

        override fun getVisitedHistory(callback: ValueCallback<Array<String>>) {
            // The callback is answered from a coroutine, not inside this call.
            lifecycleScope.launch { visitedHistory(callback) }
        }

        // These three are set together in onShowCustomView and cleared together in
        // onHideCustomView; a null customView means nothing is in full screen.
        private var customView: View? = null
        private var customViewCallback: CustomViewCallback? = null
        private var customViewBack: OnBackPressedCallback? = null

        /** A page's full-screen view (a video) covers the screen, which stays on meanwhile. */
        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
            customView = view
            customViewCallback = callback
            // Added over the whole layout, so the full-screen view covers the toolbars and the
            // tab.
            addContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            // An enabled back callback takes back presses while the view is up, tells the WebView
            // that the view is hidden, and then cleans up.
            customViewBack = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    customViewCallback?.onCustomViewHidden()
                    onHideCustomView()
                }
            }.also { onBackPressedDispatcher.addCallback(this@BrowserActivity, it) }
            lifecycleScope.launch {
                showCustomView()
                // true is emitted on DatabaseRegistry.state after showCustomView returns.
                DatabaseRegistry.state.emit(true)
            }
        }

        /** The full-screen view goes, hidden by the page or by back: the view, its callback and the back callback, once. */
        override fun onHideCustomView() {
            // A second call finds customView null and returns, so cleanup happens once whether the
            // page or the back key hides the view first.
            val view = customView ?: return
            (view.parent as? ViewGroup)?.removeView(view)
            customView = null
            customViewCallback = null
            // Removing the callback gives back presses to the normal handling again.
            customViewBack?.remove()
            customViewBack = null
            lifecycleScope.launch { hideCustomViewFlagCoroutine() }
        }

        override fun onPermissionRequest(request: PermissionRequest) {
            // Each request is handed to the permission manager in a coroutine, so the answer comes
            // after this call returns.
            lifecycleScope.launch { permissionManager.permissionRequest(request) }
        }
    }

    /**
     * The host context for widgets is this activity.
     */
    override fun getHostContext(): Context = this

    /**
     * The page's own menu on a long press: a phone number, a mail address or a place gets
     * MenuActionListener's kinds for it; a link or an image is downloaded to the download folder.
     */
    override fun onCreateContextMenu(menu: ContextMenu, view: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        // The hit test gives what was long-pressed; with no extra (URL, number or address) no menu
        // is built.
        val hit = (view as WebView).hitTestResult
        val url = hit.extra ?: return
        // Each range indexes page_menu_titles, and the same index is the kind passed to
        // MenuActionListener: a phone number gives items 0, 1 and 2.
        val kinds = when (hit.type) {
            WebView.HitTestResult.PHONE_TYPE -> 0..2
            WebView.HitTestResult.EMAIL_TYPE -> 3..5
            WebView.HitTestResult.GEO_TYPE -> 6..7
            else -> null
        }
        if (kinds != null) {
            val titles = resources.getStringArray(R.array.page_menu_titles)
            kinds.forEach { menu.add(titles[it]).setOnMenuItemClickListener(MenuActionListener(it, this, url)) }
            return
        }
        // Only a link, an image or an image link gets Download; other hits get no menu.
        if (hit.type != WebView.HitTestResult.SRC_ANCHOR_TYPE && hit.type != WebView.HitTestResult.IMAGE_TYPE &&
            hit.type != WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) return
        // The request carries the target URL, the page URL and the WebView's user agent, and
        // returning true consumes the click.
        menu.add(R.string.download).setOnMenuItemClickListener {
            lifecycleScope.launch { runWebViewAction(DownloadRequest(url, null, view.url, view.settings.userAgentString)) }
            true
        }
    }

    /**
     * Items show in the order they are added, not by id: Add to home (FIRST + 5) is second, and
     * Find in page (FIRST + 6) is last.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(Menu.NONE, Menu.FIRST, Menu.NONE, R.string.search)
        menu.add(Menu.NONE, Menu.FIRST + 5, Menu.NONE, R.string.add_to_home)
        menu.add(Menu.NONE, Menu.FIRST + 1, Menu.NONE, R.string.tabs)
        menu.add(Menu.NONE, Menu.FIRST + 2, Menu.NONE, R.string.close_tab)
        menu.add(Menu.NONE, Menu.FIRST + 3, Menu.NONE, R.string.exit)
        menu.add(Menu.NONE, Menu.FIRST + 4, Menu.NONE, R.string.settings)
        menu.add(Menu.NONE, Menu.FIRST + 6, Menu.NONE, R.string.find_in_page)
        return true
    }

    /**
     * The ids match those set in onCreateOptionsMenu; unknown ids go to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            Menu.FIRST -> SearchBox(this).show()
            // The tab's title is used as the shortcut name, or its URL when there is no title; a
            // missing URL becomes an empty string.
            Menu.FIRST + 5 -> tabManager.getCurrentTab().let { AddShortcutDialog(it.title ?: it.tabData.url.orEmpty(), it.tabData.url.orEmpty()).show(supportFragmentManager, "add_shortcut") }
            // The open tabs by title; choosing one shows it
            Menu.FIRST + 1 -> AlertDialog.Builder(this)
                .setItems(tabManager.getTabs().map { it.title ?: it.tabData.url.orEmpty() }.toTypedArray()) { _, which -> showTab(which) }
                .show()
            // The same close as a tab action, so closing the last tab opens the home page.
            Menu.FIRST + 2 -> closeTab(tabManager.current)
            // false: leaving from this menu does not close the tabs.
            Menu.FIRST + 3 -> showExitDialog(false)
            Menu.FIRST + 4 -> startActivity(Intent(this, MainSettingsActivity::class.java))
            // Only shows the bar; the search starts from the bar's search key.
            Menu.FIRST + 6 -> findInPageToolbar.setVisible(true)
            else -> return super.onOptionsItemSelected(item)
        }
        // Every handled id reports the selection as consumed.
        return true
    }

    /**
     * Holds the stylesheet URL, the preference key and static accessors for Java callers.
     */
    companion object {
        /** Where the pages' element hiding CSS is served. */
        const val ELEMENT_HIDING_CSS = "berry://_adblock/element_hiding.css"

        /**
         * Key in this activity's preferences under which onStop stores the id of the tab being
         * shown and onCreate reads it back.
         */
        private const val CURRENT_TAB = "current_tab"

        /**
         * Static form of the tabManager getter, for Java callers.
         */
        @JvmStatic
        fun getTabManager(activity: BrowserActivity): TabManagerImpl = activity.tabManager

        /**
         * Static form of the thumbnailStore getter, for Java callers.
         */
        @JvmStatic
        fun getThumbnailStore(activity: BrowserActivity): ThumbnailStore = activity.thumbnailStore
    }
}
