/*
 * Lets the user pin a home-screen shortcut for a page. The dialog shows editable title and URL
 * fields and an icon, which is filled from the thumbnail store or falls back to the link mipmap.
 * Tapping the icon opens an image picker, and LoadShortcutIconJob turns the picked image into a
 * new previewBitmap. OK checks the title, builds a VIEW intent aimed at the dispatcher activity
 * with the preview or default icon, and asks the launcher to pin it.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.ui.thumb.MipmapRes
import app.ui.thumb.StringRes
import app.ui.thumb.ThumbnailStore
import app.databinding.DialogAddShortcutBinding
import common.extension.showToast as makeToast
import jp.prideto.yuzubrowser.common.extension.toRoundedBitmap
import jp.prideto.yuzubrowser.common.extension.viewBinding
import kotlinx.coroutines.launch
import timber.log.Timber

class AddShortcutDialog() : DialogFragment() {

    var title: String by StringArgument(null, null, null)

    var url: String by UrlArgument(null, null, null)

    var binding: DialogAddShortcutBinding by viewBinding()

    /**
     * Shared with LoadShortcutIconJob. It is null until a thumbnail or picked image loads, and
     * null makes OK use the default mipmap icon.
     */
    var previewBitmap: Bitmap? = null

    private val fetcher by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ThumbnailStore.create(requireActivity()) }

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is created.
     */
    private val pickLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val resultCode = result.resultCode
        // A cancelled pick is ignored without a message.
        if (resultCode != Activity.RESULT_OK) return@registerForActivityResult

        val uri = result.data?.data
        if (uri == null) {
            makeToast(StringRes.invalid_data)?.show()
            return@registerForActivityResult
        }

        // Loading runs in a coroutine so that decoding the picked image stays off the click
        // callback.
        lifecycleScope.launch {
            LoadShortcutIconJob(this@AddShortcutDialog, uri).run()
        }
    }

    /**
     * The no-argument primary constructor lets the system recreate the fragment, while this one
     * only assigns the two properties.
     */
    constructor(title: String, url: String) : this() {
        this.title = title
        this.url = url
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The binding is set before the listener and the coroutine below read it.
        binding = DialogAddShortcutBinding.inflate(layoutInflater)
        binding.icon.setOnClickListener {
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply {
                type = "image/*"
            }
            // Without a matching picker app, launching would throw, so a toast is shown instead.
            if (intent.resolveActivity(requireContext().packageManager) != null) {
                pickLauncher.launch(intent)
            } else {
                makeToast(StringRes.app_not_found)?.show()
            }
        }

        lifecycleScope.launch {
            binding.titleInput.editText?.setText(title)
            binding.urlInput.editText?.setText(url)
            // If no thumbnail is found, the view gets the link mipmap and previewBitmap stays
            // null.
            previewBitmap = fetcher.load(url)
            if (previewBitmap != null) {
                binding.icon.setImageBitmap(previewBitmap)
            } else {
                binding.icon.setImageResource(MipmapRes.ic_link_shortcut)
            }
        }

        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(StringRes.add_to_home)
            .setView(binding.root)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val name = binding.titleInput.editText?.text?.toString() ?: return@setPositiveButton
                val urlString = binding.urlInput.editText?.text?.toString() ?: return@setPositiveButton
                // A shortcut needs a label: an empty title is refused, as the builder would throw.
                if (name.isEmpty()) {
                    makeToast(StringRes.invalid_data)?.show()
                    return@setPositiveButton
                }

                // If the launcher cannot pin shortcuts, the user is told and nothing is built.
                if (!ShortcutManagerCompat.isRequestPinShortcutSupported(requireContext())) {
                    makeToast(StringRes.not_supported)?.show()
                    return@setPositiveButton
                }

                val uri = Uri.parse(urlString)
                val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                    // The activity is named by class name within this app's package, so the
                    // shortcut always opens through that dispatcher.
                    setClassName(requireContext(), "jp.prideto.yuzubrowser.activity.DispatcherActivity")
                }

                // Uses a rounded copy of the preview when one exists, and otherwise the link
                // mipmap resource.
                val icon = previewBitmap?.let {
                    val bitmap = it.toRoundedBitmap(200)
                    IconCompat.createWithBitmap(bitmap)
                } ?: IconCompat.createWithResource(requireContext(), MipmapRes.ic_link_shortcut)

                // The id comes from the current time in milliseconds, so adding the same URL twice
                // gives two separate shortcuts.
                val shortcutBuilder = ShortcutInfoCompat.Builder(
                    requireContext(), System.currentTimeMillis().toString())
                    .setIntent(intent)
                    .setShortLabel(name)
                    .setIcon(icon)
                val shortcut = shortcutBuilder.build()
                try {
                    ShortcutManagerCompat.requestPinShortcut(requireContext(), shortcut, null)
                    // From O on, the system shows its own pin confirmation, so only older versions
                    // get a success toast.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        makeToast(StringRes.succeeded)?.show()
                    }
                } catch (e: IllegalStateException) {
                    Timber.d(e)
                    makeToast(StringRes.unexpected_error_occurred)?.show()
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
        return dialog
    }

    companion object
}
