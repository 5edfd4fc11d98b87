/*
 * Shows history entries in a plain ListView and returns the tapped one as a SpeedDial result. The
 * query runs in lifecycleScope, and the adapter and the click handler are installed only after it
 * returns, so the list stays empty until then.
 */
package jp.prideto.yuzubrowser.speeddial.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.browser.core.history.store.search
import jp.prideto.yuzubrowser.history.repository.HistoryDatabase
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import speeddial.data.model.SpeedDial

/**
 * The speed-dial list's history pick: the pages of history, newest first; a tap answers with a
 * SpeedDial of the page's title and URL.
 */
class HistoryListActivity : AppCompatActivity() {
    private val database: HistoryDatabase by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_DayNight)
        super.onCreate(savedInstanceState)
        val list = ListView(this)
        setContentView(list)
        // If the activity is destroyed before the query returns, lifecycleScope cancels the
        // coroutine and no adapter is set.
        lifecycleScope.launch {
            // A negative limit is no limit.
            val entries = database.historyDao().search("", -1)
            // A row shows the entry's title, or its URL when the title is null.
            list.adapter = ArrayAdapter(this@HistoryListActivity, android.R.layout.simple_list_item_1, entries.map { it.title ?: it.url })
            // The listener captures entries, so position indexes the same list that the adapter
            // was built from.
            list.setOnItemClickListener { _, _, position, _ ->
                val speedDial = SpeedDial(0, entries[position].url, entries[position].title, null, 0, 0, 0, 113)
                setResult(RESULT_OK, Intent().putExtra(SpeedDialEditActivity.EXTRA_SPEED_DIAL, speedDial))
                finish()
            }
        }
    }
}
