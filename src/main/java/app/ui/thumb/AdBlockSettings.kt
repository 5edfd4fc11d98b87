/*
 * A singleton that opens two SharedPreferences files in init and builds every preference group and
 * single setting on one of them, so the rest of the app reads settings through its fields. Every
 * field is lateinit and set only by init, so init must run before any read. flush and save commit
 * each file.
 */
package app.ui.thumb

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Environment
import androidx.preference.PreferenceManager
import app.prefs.AppearancePrefs
import app.prefs.BookmarkSettings
import app.prefs.BooleanPref
import app.prefs.BrowserPrefs
import app.prefs.BrowsingPrefs
import app.prefs.DisplayPrefs
import app.prefs.FilterRef
import app.prefs.GeneralPrefs
import app.prefs.GestureSettings
import app.prefs.IntPref
import app.prefs.ListPrefs
import app.prefs.LongPref
import app.prefs.PrefixedPrefs
import app.prefs.SearchPrefs
import app.prefs.SpeedDialPrefs
import app.prefs.StringPref
import app.prefs.SyncPrefs
import app.prefs.TabBarPrefs
import app.prefs.TabLoadPrefs
import app.prefs.TabPrefs
import app.prefs.TabToolbarPrefs
import app.prefs.ThemePrefs
import app.prefs.TogglePrefs
import app.prefs.ToolbarPrefs
import app.prefs.VersionPrefs
import app.ui.prefs.FontSettings
import kotlinx.serialization.json.Json

/**
 * The app-wide preferences: one holder of every preference group, made by [init] when the
 * Application starts. Callers name it AppPrefs too. The groups live in the app's default
 * preferences file (the one the settings screens write), except the general and version groups,
 * which are kept in a file left out of backups.
 */
object AdBlockSettings {
    /** The holder itself, under the name some callers read it by. */
    @JvmField
    val instance: AdBlockSettings = this

    /**
     * Reading this or any lateinit field below before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var version: VersionPrefs
    lateinit var theme: ThemePrefs
    lateinit var generalPrefs: GeneralPrefs
    lateinit var searchPrefs: SearchPrefs
    /**
     * app.prefs.AdBlockSettings is a separate class that shares this object's simple name, hence
     * the full name.
     */
    lateinit var adBlock: app.prefs.AdBlockSettings
    lateinit var browserPrefs: BrowserPrefs
    lateinit var tabPrefs: TabPrefs
    lateinit var browsingPrefs: BrowsingPrefs
    lateinit var toolbarPrefs: ToolbarPrefs
    lateinit var appearancePrefs: AppearancePrefs
    lateinit var tabLoadPrefs: TabLoadPrefs
    lateinit var displayPrefs: DisplayPrefs
    lateinit var gestureSettings: GestureSettings
    lateinit var togglePrefs: TogglePrefs
    lateinit var speedDialPrefs: SpeedDialPrefs
    lateinit var syncPrefs: SyncPrefs
    lateinit var bookmarkSettings: BookmarkSettings
    lateinit var fontSettings: FontSettings
    lateinit var listPrefs: ListPrefs
    lateinit var tabBarPrefs: TabBarPrefs
    lateinit var pagePrefixes: PrefixedPrefs
    lateinit var addressPrefixes: PrefixedPrefs
    lateinit var historyPrefixes: PrefixedPrefs
    lateinit var bookmarkPrefixes: PrefixedPrefs

    /** How many tab thumbnails are cached: the same setting as tabLoadPrefs' tabs cache number. */
    lateinit var cacheSize: IntPref

    /** The block-pattern screen's chosen tab (BlockPatternListFragment.Tab's ordinal). */
    lateinit var blockPatternTab: IntPref

    /** Whether a download's requests carry the page's address (Referer). */
    lateinit var sendReferer: BooleanPref

    /**
     * The download folder, the download settings' "download_folder": a document tree URI that the
     * folder picker gave, or a file URI (at first the public Download folder).
     */
    lateinit var downloadFolder: StringPref

    /** Whether the import and export pickers offer every file type, not only the kind's own. */
    lateinit var allowAllFileTypes: BooleanPref

    /** When the speed dials last changed; an import resets it. */
    lateinit var speedDialLastUpdated: LongPref

    /**
     * This is the default preferences file; prefsNoBackup holds version, general and
     * speedDialLastUpdated.
     */
    private lateinit var prefs: android.content.SharedPreferences
    private lateinit var prefsNoBackup: android.content.SharedPreferences
    /** The flags of the search box that an action shows (the action settings' search-box dialog). */
    lateinit var searchBoxAction: app.prefs.SearchBoxActionPref
    /** The search engine's URL (%s is the query): the search settings' "search_url", which searchPrefs reads. */
    lateinit var searchUrl: StringPref

    /** A text setting that the theme choice clears (WebSettingsPreferenceTask); nothing else reads it. */
    lateinit var filterRef: StringPref

    /** The history context-menu entries hidden (ContextMenuSettingsDialog), like bookmarkSettings' lists. */
    lateinit var hiddenHistoryMenus: FilterRef

    /** How far a touch moves on a soft button before it counts as a swipe (the gesture group's swipe button sensitivity). */
    lateinit var softButtonSensitivity: IntPref

    /** Whether the soft buttons show their icons small. */
    lateinit var softButtonSmallIcon: BooleanPref

    /** The tab strip's settings. */
    lateinit var tabToolbar: TabToolbarPrefs

    /** The general group, under the name Kotlin callers read it by. */
    val general: GeneralPrefs
        get() = generalPrefs

    /**
     * Calling init again replaces every field with a new object on the same files; references
     * taken earlier keep the old objects.
     */
    fun init(context: Context) {
        // PreferenceManager's default file is the one that preference screens write to by default.
        prefs = PreferenceManager.getDefaultSharedPreferences(context)
        // A private file named by NO_BACKUP_PREFS, opened separately from the default file.
        prefsNoBackup = context.getSharedPreferences(NO_BACKUP_PREFS, Context.MODE_PRIVATE)
        // Both files are opened first because every group and setting below is built on one of
        // them.
        version = VersionPrefs(prefsNoBackup)
        generalPrefs = GeneralPrefs(prefsNoBackup)
        // This is the group whose themeName WebSettingsCoroutine writes.
        theme = ThemePrefs(prefs)
        searchPrefs = SearchPrefs(prefs)
        adBlock = app.prefs.AdBlockSettings(prefs)
        browserPrefs = BrowserPrefs(prefs)
        tabPrefs = TabPrefs(prefs)
        browsingPrefs = BrowsingPrefs(prefs)
        toolbarPrefs = ToolbarPrefs(prefs)
        appearancePrefs = AppearancePrefs(prefs)
        tabLoadPrefs = TabLoadPrefs(prefs)
        displayPrefs = DisplayPrefs(prefs)
        gestureSettings = GestureSettings(prefs)
        togglePrefs = TogglePrefs(prefs)
        speedDialPrefs = SpeedDialPrefs(prefs)
        syncPrefs = SyncPrefs(prefs)
        bookmarkSettings = BookmarkSettings(prefs)
        fontSettings = FontSettings(prefs)
        listPrefs = ListPrefs(prefs)
        tabBarPrefs = TabBarPrefs(prefs)
        // The four PrefixedPrefs share the default file and differ only in the string each is
        // given.
        pagePrefixes = PrefixedPrefs(prefs, "page")
        addressPrefixes = PrefixedPrefs(prefs, "address")
        historyPrefixes = PrefixedPrefs(prefs, "history")
        bookmarkPrefixes = PrefixedPrefs(prefs, "bookmark")
        cacheSize = IntPref(prefs, "tab_cache_number", 10)
        blockPatternTab = IntPref(prefs, "block_pattern_tab", 0)
        sendReferer = BooleanPref(prefs, "send_referer", true)
        searchBoxAction = app.prefs.SearchBoxActionPref(prefs)
        // The default is built once here, as the file: URI string of the public Download folder.
        downloadFolder = StringPref(prefs, "download_folder",
            Uri.fromFile(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)).toString())
        allowAllFileTypes = BooleanPref(prefs, "allow_all_file_types", false)
        // Unlike the other single settings, this one is kept in the no-backup file.
        speedDialLastUpdated = LongPref(prefsNoBackup, "speed_dial_last_updated")
        // The default search URL is a fixed string with %s where the query goes.
        searchUrl = StringPref(prefs, "search_url", "https://www.google.com/search?q=%s")
        filterRef = StringPref(prefs, "filter_ref", "")
        // By default, no history menu entries are hidden.
        hiddenHistoryMenus = FilterRef(prefs, "hidden_history_menu_names", emptyList<String>(), false, Json, Json)
        // 150 is the default for swipe_button_sensitivity, which UrlToolbarView.load gives to each
        // SoftButton as its touch slop in pixels.
        softButtonSensitivity = IntPref(prefs, "swipe_button_sensitivity", 150)
        // Read by UrlToolbarView.load to switch each soft button between small and fitted icons.
        softButtonSmallIcon = BooleanPref(prefs, "soft_button_small_icon", false)
        // Its buttonWidth sets each URL toolbar soft button's width in dp.
        tabToolbar = TabToolbarPrefs(prefs)
    }

    /** Writes both preference files out now (the prefs' own writes are applied in the background). */
    fun flush() {
        // commit writes synchronously, so flush blocks its caller until both files' commits
        // return, the default file first.
        prefs.edit().commit()
        prefsNoBackup.edit().commit()
    }

    /** [flush], under the name other callers use. */
    fun save() = flush()

    /**
     * Renaming this opens a different, empty file, so the values held in the old file would no
     * longer be read.
     */
    private const val NO_BACKUP_PREFS = "prefs_no_backup"
}
