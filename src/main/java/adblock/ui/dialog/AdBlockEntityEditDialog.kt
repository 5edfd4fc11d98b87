/*
 * Edits the URL of one filter list, passed in through the fragment arguments, and on OK hands the
 * changed entity to entityConfigured in the list fragment's scope.
 */
package adblock.ui.dialog

import adblock.R
import adblock.ui.fragment.AdBlockEntityListFragment
import adblock.ui.fragment.entityConfigured
import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.adblock.model.AdBlockEntity
import kotlinx.coroutines.launch

/** Edits a filter list's URL; OK saves and downloads it (entityConfigured). */
class AdBlockEntityEditDialog() : DialogFragment() {
    /**
     * The entity goes into the arguments because the framework re-creates the dialog through the
     * empty constructor.
     */
    constructor(entity: AdBlockEntity) : this() {
        arguments = Bundle().apply { putParcelable(ARG_ENTITY, entity) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws if the dialog was created without an entity.
        @Suppress("DEPRECATION")
        val entity = requireArguments().getParcelable<AdBlockEntity>(ARG_ENTITY)!!
        val input = EditText(requireContext()).apply { id = R.id.url; setText(entity.url) }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.edit)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                entity.url = input.text.toString().trim()
                // first() throws if no AdBlockEntityListFragment sits in the same fragment manager
                // as this dialog.
                val fragment = parentFragmentManager.fragments.filterIsInstance<AdBlockEntityListFragment>().first()
                fragment.lifecycleScope.launch { fragment.entityConfigured(entity) }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }
}

private const val ARG_ENTITY = "entity"
