/*
 * Hosts BookmarkFragment in the activity's content view under the bookmark theme.
 */
package jp.prideto.yuzubrowser.bookmark.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import jp.prideto.yuzubrowser.R
import jp.prideto.yuzubrowser.bookmark.ui.fragment.BookmarkFragment

/** The bookmark screen's host. */
class BookmarkActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so that the fragment's views use it.
        setTheme(R.style.BookmarkTheme)
        super.onCreate(savedInstanceState)
        // A recreate restores the fragment, so it is added only once.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, BookmarkFragment())
                .commit()
        }
    }
}
