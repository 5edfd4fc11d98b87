/*
 * Shows a multi-choice dialog as a whole activity. OK hands the ticked rows to ClickListener,
 * which runs the clearing jobs in the holder's lifecycle scope. The activity closes when the
 * dialog goes away, except during a configuration change.
 */
package app.dialog

import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.adblock.intercept.BrowsingDataCleaner
import jp.prideto.yuzubrowser.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Clears the kinds of browsing data that are ticked (ClearBrowserDataJob: cache, cookies, web
 * storage, HTTP auth, history, search queries, geolocation, favicons), then closes.
 */
class ClearBrowserDataDialog : AppCompatActivity(), BrowsingDataHolder {
    /**
     * Resolved from Koin on first use.
     */
    override val browsingDataCleaner: BrowsingDataCleaner by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_DayNight)
        super.onCreate(savedInstanceState)
        // Holds one flag per row of the item array, all unticked at first; the choice listener
        // updates it in place.
        val checked = BooleanArray(resources.getStringArray(R.array.clear_browser_data_items).size)
        // Dismissing by OK, cancel or back finishes the activity, except during a configuration
        // change, when onCreate runs again and shows a new dialog.
        AlertDialog.Builder(this)
            .setTitle(R.string.clear_browser_data)
            .setMultiChoiceItems(R.array.clear_browser_data_items, checked) { _, which, isChecked -> checked[which] = isChecked }
            .setPositiveButton(android.R.string.ok, ClickListener(this, checked))
            .setNegativeButton(android.R.string.cancel, null)
            .setOnDismissListener { if (!isChangingConfigurations) finish() }
            .show()
    }
}

/** What the clear-data jobs clear through: the clear-data screen, or the main screen as it exits. */
interface BrowsingDataHolder : LifecycleOwner {
    val browsingDataCleaner: BrowsingDataCleaner
}

/** OK of the clear-data dialog: one ClearBrowserDataJob for each kind ticked ([clearTargets]). */
class ClickListener(@JvmField val dialog: BrowsingDataHolder, private val checked: BooleanArray) : DialogInterface.OnClickListener {
    /**
     * ClickListener shares the dialog's array rather than a copy, so ticks made before OK are
     * seen; for example, [true, false, true] gives [0, 2].
     */
    val clearTargets get() = checked.indices.filter { checked[it] }

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        // The work runs in the holder's lifecycle scope and is cancelled if the holder is
        // destroyed.
        dialog.lifecycleScope.launch { clear() }
    }

    suspend fun clear() {
        // Runs one job per ticked row, one after another in this coroutine, each given this
        // listener.
        for (i in clearTargets.indices) ClearBrowserDataJob(this, i).run()
    }
}
