/*
 * Holds the folder being browsed and the fragment that shows it, and turns its two menu entries
 * into calls on that fragment. The fragment reads and changes path directly, so the folder shown
 * lives here, not in the fragment.
 */
package app.filelist

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import jp.prideto.yuzubrowser.R
import java.io.File

/**
 * The file screen: holds the folder shown ([path]: the intent's [EXTRA_PATH], else the app's
 * files folder) and the [fragment] that lists it; its menu makes a folder or copies a file in.
 */
class FileListActivity : AppCompatActivity() {

    /**
     * Set in onCreate from the intent, then replaced whenever the fragment opens a subfolder.
     */
    lateinit var path: File

    lateinit var fragment: FileListFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_DayNight)
        super.onCreate(savedInstanceState)
        path = File(intent.getStringExtra(EXTRA_PATH) ?: filesDir.path)
        // After recreation the restored fragment is reused; otherwise a new one is added with
        // commitNow, so it is in place before the menu can call it.
        fragment = supportFragmentManager.findFragmentById(android.R.id.content) as? FileListFragment
            ?: FileListFragment().also { supportFragmentManager.beginTransaction().replace(android.R.id.content, it).commitNow() }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The ids Menu.FIRST and Menu.FIRST + 1 are matched in onOptionsItemSelected, so the two
        // places must stay in step.
        menu.add(Menu.NONE, Menu.FIRST, Menu.NONE, R.string.new_folder)
        menu.add(Menu.NONE, Menu.FIRST + 1, Menu.NONE, R.string.copy_file)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            Menu.FIRST -> fragment.newFolder()
            Menu.FIRST + 1 -> fragment.pickFile()
            else -> return super.onOptionsItemSelected(item)
        }
        // Returning true tells the framework that the tap was handled.
        return true
    }

    companion object {
        const val EXTRA_PATH = "app.filelist.extra.PATH"
    }
}
