/*
 * Builds the browser's main settings screen and four nested screens (search, download, history,
 * bookmark), all inflated from the same preference XML. A tap on one of the four screen keys opens
 * the matching nested fragment through the attached host activity, passing the clicked key to that
 * fragment's constructor. The proxy entry's summary is set when the screen is built and again
 * whenever the proxy state callback fires. Picks made on the nested screens go straight into the
 * shared AdBlockSettings store (the search URL and the download folder URI), and each screen
 * rebuilds its summary from those stored values.
 */
package app.settings.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.DocumentsContract
import android.text.InputType
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.documentfile.provider.DocumentFile
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.preference.PreferenceScreen
import app.dialog.ProxyStateListener
import app.history.db.SearchEngineList
import app.settings.R
import app.browser.core.settings.ui.dialog.ContextMenuSettingsDialog
import app.settings.host.SettingsHost
import androidx.lifecycle.lifecycleScope
import app.ui.thumb.AdBlockSettings
import kotlinx.coroutines.launch
import unnamed.ContextMenuPreferenceListener
import java.net.URLDecoder
import jp.prideto.yuzubrowser.common.extension.makeToast
import jp.prideto.yuzubrowser.download.service.toAccessibleFile
import jp.prideto.yuzubrowser.search.model.SearchEngine
import jp.prideto.yuzubrowser.settings.ui.activity.MainSettingsActivity

class MainSettingsFragment : BaseSettingsFragment(), ProxyStateListener {

    /**
     * Set on attach only when the context implements SettingsHost and cleared on detach; while it
     * is null, the nested screens cannot be opened.
     */
    private var host: SettingsHost? = null

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        super.onCreatePreferences(savedInstanceState, rootKey)
        addPreferencesFromResource(R.xml.pref_browser_settings)

        findPreference<Preference>("proxy_settings")?.let {
            // Proxy settings are only usable when the "PROXY_OVERRIDE" feature is available
            if (!b3.a.j.j0("PROXY_OVERRIDE")) {
                it.isEnabled = false
            } else {
                it.onPreferenceClickListener = ProxyPreferenceListener(1, this)
            }
        }
        // Only sets the keyboard type of the home page edit dialog; the summary of home_page is
        // not changed here.
        findPreference<EditTextPreference>("home_page")?.setOnBindEditTextListener(
            HomePageSummaryProvider)
        findPreference<Preference>("restart")?.setOnPreferenceClickListener {
            // The restart runs in the fragment's lifecycle scope, so it is cancelled if that
            // lifecycle is destroyed during the 200 ms delay; returning true marks the click as
            // handled.
            lifecycleScope.launch { restartAfterSettings(this@MainSettingsFragment) }
            true
        }
        // Runs after the proxy entry is configured, so the first display already shows the right
        // state.
        updateProxySummary()
    }

    override fun onPreferenceTreeClick(pref: PreferenceScreen): Boolean {
        // Each of the four keys opens its nested screen and consumes the click even when no host
        // is attached. Any other key returns false, so default handling applies. The cast succeeds
        // only when host is null or a MainSettingsActivity.
        when (pref.key) {
            "ps_search" -> {
                (host as MainSettingsActivity?)?.openPreferenceScreen(SearchEnginePrefs(pref.key))
                return true
            }
            "ps_download" -> {
                (host as MainSettingsActivity?)?.openPreferenceScreen(DownloadPrefs(pref.key))
                return true
            }
            "ps_history" -> {
                (host as MainSettingsActivity?)?.openPreferenceScreen(HistoryPrefs(pref.key))
                return true
            }
            "ps_bookmark" -> {
                (host as MainSettingsActivity?)?.openPreferenceScreen(BookmarkPrefs(pref.key))
                return true
            }
            else -> return false
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // as? yields null instead of throwing when the activity is not a SettingsHost.
        host = context as? SettingsHost
    }

    override fun onDetach() {
        super.onDetach()
        host = null
    }

    /**
     * The feature check comes first, so a device without the feature reads "not supported" even if
     * proxies are stored as enabled. Otherwise, either the primary or the secondary proxy being on
     * is enough for "enabled".
     */
    fun updateProxySummary() {
        findPreference<Preference>("proxy_settings")?.let { pref ->
            pref.summary = if (!b3.a.j.j0("PROXY_OVERRIDE")) {
                getString(R.string.not_supported)
            } else if (AdBlockSettings.browserPrefs.run { isProxyEnabled() || isSecondaryProxyEnabled() }) {
                getString(R.string.enabled)
            } else {
                getString(R.string.disabled)
            }
        }
    }

    override fun onProxyStateChanged() {
        updateProxySummary()
    }

    /**
     * Called each time the edit dialog binds its EditText, switching it to plain text input with
     * the URI variation.
     */
    object HomePageSummaryProvider : EditTextPreference.OnBindEditTextListener {
        override fun onBindEditText(editText: EditText) {
            editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI
        }
    }

    /**
     * Nested screen where the search engine is picked from a single-choice dialog of the default
     * engine list.
     */
    class SearchEnginePrefs : BaseSettingsFragment {

        /**
         * The no-argument constructor lets the framework recreate the fragment; the main screen
         * uses the key variant.
         */
        constructor() : super()
        constructor(key: String) : super(key)

        /**
         * Loaded on first access and then kept for this fragment instance, so the dialog and the
         * summary read the same list.
         */
        private val engines: List<SearchEngine> by lazy { SearchEngineList.loadDefault() }

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            super.onCreatePreferences(savedInstanceState, rootKey)
            setPreferencesFromResource(R.xml.pref_browser_settings, rootKey)

            findPreference<Preference>("search_url")?.onPreferenceClickListener = Preference.OnPreferenceClickListener {
                val engineNames = engines.map { it.title }
                val engineValues = engines.map { it.url }

                // indexOf gives -1 when the stored URL matches no default engine, and then no row
                // starts checked.
                val checkedItem = engineValues.indexOf(AdBlockSettings.searchUrl.get())

                AlertDialog.Builder(requireContext()).run {
                    setTitle(R.string.search_engine)
                    // which indexes both lists alike because both were mapped from engines in the
                    // same order; for example, tapping row 2 stores engineValues[2].
                    setSingleChoiceItems(engineNames.toTypedArray(), checkedItem) { dialog, which ->
                        AdBlockSettings.searchUrl.set(engineValues[which])
                        updateSearchSummary()
                        dialog.dismiss()
                    }
                    // Cancel closes the dialog and leaves the stored URL unchanged.
                    setNegativeButton(android.R.string.cancel, null)
                    show()
                }
                return@OnPreferenceClickListener true
            }

            updateSearchSummary()
        }

        /**
         * Finds the title of the engine whose URL equals the stored one; with no match, the
         * summary is set to null and so cleared.
         */
        fun updateSearchSummary() {
            val current = AdBlockSettings.searchUrl.get()
            val name = engines.find { it.url == current }?.title
            findPreference<Preference>("search_url")?.summary = name
        }

        companion object {
            const val defaultIndex = 0
        }
    }

    /**
     * Nested screen that lets the user pick a download folder through the system document-tree
     * picker and shows that folder as the summary.
     */
    class DownloadPrefs : BaseSettingsFragment {

        constructor() : super()
        constructor(key: String) : super(key)

        /**
         * Registered as a property initializer, during construction, because the result API
         * requires registration before the fragment is created.
         */
        private val folderPicker = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                FolderPickedListener())

        inner class FolderPickedListener : ActivityResultCallback<ActivityResult> {
            override fun onActivityResult(result: ActivityResult) {
                // Any other result code, such as the user backing out of the picker, changes
                // nothing.
                if (result.resultCode == Activity.RESULT_OK) {
                    val uri = result.data?.data
                    if (uri == null) {
                        makeToast(R.string.invalid_data)?.show()
                        return
                    }

                    try {
                        // Persisting both read and write grants keeps access to the tree across
                        // restarts. The URI is stored only after this call succeeds, so a
                        // SecurityException leaves the old folder setting in place.
                        requireContext().contentResolver.takePersistableUriPermission(
                                uri,
                                Intent.FLAG_GRANT_READ_URI_PERMISSION or
                                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        )
                        AdBlockSettings.downloadFolder.set(uri.toString())
                    } catch (e: SecurityException) {
                        timber.log.Timber.e(e)
                        makeToast(R.string.unexpected_error_occurred)?.show()
                        return
                    }

                    // The summary shows the picked folder, now stored.
                    val file = DocumentFile.fromTreeUri(requireContext(), uri)
                    updateDownloadSummary(file, uri)
                }
            }
        }

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            super.onCreatePreferences(savedInstanceState, rootKey)
            setPreferencesFromResource(R.xml.pref_browser_settings, rootKey)

            // The stored folder string is parsed once, when the screen is built; the click
            // listener below captures this same URI as the picker's starting location.
            val uri = Uri.parse(AdBlockSettings.downloadFolder.get())
            val file = uri.toAccessibleFile(requireContext())

            findPreference<Preference>("download_folder")?.let {
                it.onPreferenceClickListener = Preference.OnPreferenceClickListener {
                    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
                    // EXTRA_INITIAL_URI exists only from API 26 (O); on older versions the picker
                    // opens at its default location.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, uri)
                    }
                    // When no app handles the tree intent, a toast is shown instead of launching
                    // the picker.
                    if (intent.resolveActivity(requireContext().packageManager) != null) {
                        folderPicker.launch(intent)
                    } else {
                        makeToast(R.string.app_not_found)?.show()
                    }
                    return@OnPreferenceClickListener true
                }
            }

            updateDownloadSummary(file, uri)
        }

        /**
         * With no file, the summary reads "not set"; a file that cannot be written asks for folder
         * access. A writable one shows the percent-decoded URI, so ".../tree/primary%3ADownload"
         * reads ".../tree/primary:Download".
         */
        fun updateDownloadSummary(file: DocumentFile?, uri: Uri) {
            findPreference<Preference>("download_folder")?.let {
                it.summary = if (file != null) {
                    if (file.canWrite()) {
                        try {
                            URLDecoder.decode(uri.toString(), "UTF-8")
                        } catch (e: IllegalArgumentException) {
                            timber.log.Timber.d(e)
                            uri.toString()
                        }
                    } else {
                        getString(R.string.message_need_access_to_folder)
                    }
                } else {
                    getString(R.string.not_set_)
                }
            }
        }

    }

    /**
     * Nested history screen; its context-menu option opens a dialog configured for the HISTORY
     * menu type.
     */
    class HistoryPrefs : BaseSettingsFragment {

        constructor() : super()
        constructor(key: String) : super(key)

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            super.onCreatePreferences(savedInstanceState, rootKey)
            setPreferencesFromResource(R.xml.pref_browser_settings, rootKey)

            findPreference<Preference>("history_menu_option")?.apply {
                onPreferenceClickListener = Preference.OnPreferenceClickListener {
                    // Shown through the child fragment manager, so the dialog belongs to this
                    // fragment; the tag names it within that manager.
                    ContextMenuSettingsDialog(ContextMenuSettingsDialog.MenuType.HISTORY).show(childFragmentManager, "ContextMenuSettingsDialog")
                    return@OnPreferenceClickListener true
                }
            }
        }
    }

    /**
     * Nested bookmark screen; the site and folder options use the same listener class, told apart
     * by the first argument, 0 or 1.
     */
    class BookmarkPrefs : BaseSettingsFragment {

        constructor() : super()
        constructor(key: String) : super(key)

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            super.onCreatePreferences(savedInstanceState, rootKey)
            setPreferencesFromResource(R.xml.pref_browser_settings, rootKey)

            findPreference<Preference>("bookmark_option_site")?.onPreferenceClickListener =
                    ContextMenuPreferenceListener(0, this)

            findPreference<Preference>("bookmark_option_folder")?.onPreferenceClickListener =
                    ContextMenuPreferenceListener(1, this)
        }
    }
}
