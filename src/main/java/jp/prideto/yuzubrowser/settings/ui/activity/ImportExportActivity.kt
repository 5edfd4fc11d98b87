/*
 * Shows the import and export fragment as the whole content, under its own theme.
 */
package jp.prideto.yuzubrowser.settings.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.settings.R
import app.settings.fragment.ImportExportFragment

/** The import and export screen's host: shows [ImportExportFragment]. */
class ImportExportActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.ImportExportTheme)
        super.onCreate(savedInstanceState)
        // Skipped on recreation, when the fragment manager has already restored the fragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, ImportExportFragment())
                .commit()
        }
    }
}
