/*
 * Asks for a filter list URL and, on OK, starts addSubscription with it unless the trimmed input
 * is empty.
 */
package adblock.ui.dialog

import adblock.R
import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.adblock.repository.AdBlockEntityManager
import jp.prideto.yuzubrowser.adblock.repository.AdBlockEntityDatabase
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/** Subscribes to a filter list by its URL (addSubscription). */
class AbpFilterSubscribeDialog : DialogFragment() {
    val database: AdBlockEntityDatabase by inject()
    val manager: AdBlockEntityManager by inject()
    /**
     * Holds the trimmed input for addSubscription to read, since that call takes no argument.
     */
    var url = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val input = EditText(requireContext()).apply { id = R.id.url; hint = "https://" }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.add)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                url = input.text.toString().trim()
                // Launched in the parent fragment's scope so the subscription keeps running after
                // the dialog closes; requireParentFragment throws unless the dialog was shown
                // through a fragment's child fragment manager.
                if (url.isNotEmpty()) requireParentFragment().lifecycleScope.launch { addSubscription() }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }
}
