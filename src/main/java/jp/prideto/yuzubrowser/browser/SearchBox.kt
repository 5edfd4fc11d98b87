package jp.prideto.yuzubrowser.browser

import android.text.Editable
import app.tab.model.TabOpenMode
import jp.prideto.yuzubrowser.common.model.LoadType
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import app.adblock.intercept.SuggestionQueryJob
import app.base.core.browser.suggestion.Suggestion
import app.browser.core.search.model.SearchHistoryEntry
import app.history.db.insert
import app.mime.FileNameResolver
import app.ui.thumb.AdBlockSettings
import jp.prideto.yuzubrowser.search.repository.SearchQueryDatabase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

/**
 * The main screen's search input: typing shows the suggestions (SuggestionQueryJob); choosing one,
 * or entering the text, loads it in the page, a query through the search URL setting, and keeps
 * the query in search_query.db.
 */
class SearchBox(private val activity: BrowserActivity) : TextWatcher {
    val manager: SuggestionManager = activity.get()
    val input = EditText(activity)
    val list = ListView(activity)
    private val adapter = ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1)
    private var job: Job? = null
    private lateinit var dialog: AlertDialog

    /** What SuggestionsCollector handed in last. */
    @JvmField var suggestions: List<Suggestion> = emptyList()

    /** Whether the choice opens in a new tab. */
    private var newTab = false

    /** Shows the input with [text], the suggestions above it when [reversed]. */
    fun show(text: String = "", newTab: Boolean = false, reversed: Boolean = false) {
        this.newTab = newTab
        input.setText(text)
        input.setSingleLine()
        input.imeOptions = EditorInfo.IME_ACTION_GO
        input.addTextChangedListener(this)
        input.setOnEditorActionListener { _, _, _ -> load(Suggestion(input.text.toString())); true }
        list.adapter = adapter
        list.setOnItemClickListener { _, _, position, _ -> load(suggestions[position]) }
        val layout = LinearLayout(activity)
        layout.orientation = LinearLayout.VERTICAL
        if (reversed) layout.addView(list)
        layout.addView(input)
        if (!reversed) layout.addView(list)
        dialog = AlertDialog.Builder(activity).setView(layout).show()
    }

    fun showSuggestions() {
        adapter.clear()
        adapter.addAll(suggestions.map { it.word })
    }

    override fun afterTextChanged(s: Editable) {
        job?.cancel()
        job = activity.lifecycleScope.launch { SuggestionQueryJob(this@SearchBox, s.toString(), null).invoke(this) }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

    private fun load(suggestion: Suggestion) {
        if (suggestion.word.isBlank()) return
        val url = suggestion.url ?: FileNameResolver.makeUrl(suggestion.word, AdBlockSettings.searchPrefs.getSearchUrl())
        activity.openUrl(url, if (newTab) LoadType.NEW_TAB else LoadType.CURRENT, TabOpenMode.DEFAULT)
        if (suggestion.url == null) {
            val queries: SearchQueryDatabase = activity.get()
            activity.lifecycleScope.launch { queries.dao().insert(SearchHistoryEntry(suggestion.word, System.currentTimeMillis())) }
        }
        dialog.dismiss()
    }
}
