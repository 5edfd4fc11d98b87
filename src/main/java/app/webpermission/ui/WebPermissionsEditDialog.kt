/*
 * A dialog fragment that builds its pickers in code, one label and Spinner per requested resource,
 * and answers the PermissionManager's pending request. The caller sets webPermissions and
 * accessResources before showing it. answer takes and clears the pending request, so each request
 * is answered at most once.
 */
package app.webpermission.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.webkit.PermissionRequest
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.adblock.intercept.PermissionManager
import app.adblock.intercept.PermissionSaveJob
import jp.prideto.yuzubrowser.R
import jp.prideto.yuzubrowser.webpermission.model.WebPermissions
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Shows the resources that a page of [webPermissions]' host asks for, each with its policy to pick
 * (a Spinner tagged with the resource). OK stores the picks (PermissionSaveJob) and grants the
 * pending request when every resource is allowed, else denies it; Cancel denies it.
 */
class WebPermissionsEditDialog : DialogFragment() {
    /** The host's row in the list that opened the dialog; a page's request gives 0. */
    var position = 0
    lateinit var webPermissions: WebPermissions
    /**
     * Empty by default, which gives no pickers; OK then grants, since all() over nothing is true.
     */
    var accessResources: Array<String> = emptyArray()

    private val manager: PermissionManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again with the screen: the request went with the old page, which asks again
        if (!::webPermissions.isInitialized) {
            // With showsDialog left true, the fragment would still build its dialog and read the
            // unset webPermissions.
            showsDialog = false
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val layout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val choices = accessResources.map { resource ->
            layout.addView(TextView(context).apply { text = label(resource) })
            Spinner(context).apply {
                tag = resource
                adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item,
                    resources.getStringArray(R.array.web_permission_policies))
                // The stored value is the Spinner index. A resource with no entry starts at 0, and
                // values outside 0..2 are clamped, so 5 shows as 2.
                setSelection((webPermissions.policies[resource] ?: 0).coerceIn(0, 2))
                layout.addView(this)
            }
        }
        return AlertDialog.Builder(context)
            .setTitle(webPermissions.host)
            .setView(layout)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                accessResources.zip(choices).forEach { (resource, choice) ->
                    webPermissions.policies[resource] = choice.selectedItemPosition
                }
                // Grants only when every shown resource now holds the ALLOW ordinal, so a single
                // other pick denies the whole request.
                answer(accessResources.all { webPermissions.policies[it] == WebPermissions.Policy.ALLOW.ordinal })
                val permissions = webPermissions
                // The job captures the local instead of the fragment and runs in the activity's
                // lifecycleScope, so saving outlives the dialog.
                requireActivity().lifecycleScope.launch { PermissionSaveJob(manager, permissions)() }
            }
            .setNegativeButton(android.R.string.cancel) { _, _ -> answer(false) }
            .create()
    }

    override fun onCancel(dialog: DialogInterface) = answer(false)

    private fun answer(granted: Boolean) {
        val request = manager.pendingRequest ?: return
        // Cleared before answering, so a second call returns at once. With no pending request, OK
        // still saves the picks.
        manager.pendingRequest = null
        if (granted) manager.allow(request) else request.deny()
    }

    /**
     * Known resources get a readable label; any other resource string is shown as it stands.
     */
    private fun label(resource: String): String = when (resource) {
        PermissionRequest.RESOURCE_VIDEO_CAPTURE -> getString(R.string.web_permission_camera)
        PermissionRequest.RESOURCE_AUDIO_CAPTURE -> getString(R.string.web_permission_microphone)
        PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID -> getString(R.string.web_permission_protected_media)
        PermissionRequest.RESOURCE_MIDI_SYSEX -> getString(R.string.web_permission_midi)
        else -> resource
    }
}
