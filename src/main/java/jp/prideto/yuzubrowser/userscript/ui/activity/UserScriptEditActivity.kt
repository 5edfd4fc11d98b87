/*
 * Loads one script entry by id in lifecycleScope, shows its text in a scrolling editor, and on the
 * single save item writes the edited text back, then finishes with RESULT_OK. entry stays null
 * until the load completes, and a save before then falls through to the default menu handling.
 */
package jp.prideto.yuzubrowser.userscript.ui.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.ui.binding2.ScrollEditTextBinding
import app.userscript.model.BrowserEntry
import jp.prideto.yuzubrowser.userscript.repository.UserScriptDatabase
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import userscript.R

/** Edits the text of the script of [EXTRA_ID]; save stores it and returns. */
class UserScriptEditActivity : AppCompatActivity() {
    private val database: UserScriptDatabase by inject()
    lateinit var binding: ScrollEditTextBinding
    private var entry: BrowserEntry? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_DayNight)
        super.onCreate(savedInstanceState)
        binding = ScrollEditTextBinding.inflate(layoutInflater)
        setContentView(binding.root)
        lifecycleScope.launch {
            // A missing extra gives id 0. If the DAO returns null, the editor gets empty text and
            // save stays inactive.
            entry = database.userScriptDao().get(intent.getIntExtra(EXTRA_ID, 0))
            binding.editText.setText(entry?.script)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Menu.FIRST is the item id that onOptionsItemSelected checks for.
        menu.add(Menu.NONE, Menu.FIRST, Menu.NONE, R.string.save).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The local copy allows the smart cast to non-null, which the mutable property itself
        // would not permit.
        val entry = entry
        if (item.itemId != Menu.FIRST || entry == null) return super.onOptionsItemSelected(item)
        // The text is read before the coroutine starts, so the update stores what the editor
        // showed when save was tapped.
        entry.script = binding.editText.text.toString()
        lifecycleScope.launch {
            database.userScriptDao().update(entry)
            // The result is set only after the update returns, so the caller sees RESULT_OK once
            // the write has finished.
            setResult(RESULT_OK)
            finish()
        }
        return true
    }

    companion object {
        const val EXTRA_ID = "UserScriptEditActivity.extra.ID"
    }
}
