/*
 * Loads a SpeedDial from the intent, or a blank one, fills the title, URL and icon views, and
 * wires the buttons to helper extension functions that work on this activity. Favicon and
 * thumbnail fetches run in lifecycleScope and get a loading snackbar. The icon opens a GetContent
 * image picker. Save copies the edited text into speedDial and waits for initRank before
 * finishing. binding and speedDial are lateinit and are set in onCreate, so the helpers must not
 * run before it.
 */
package jp.prideto.yuzubrowser.speeddial.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.speeddial.edit.faviconClick
import app.speeddial.edit.getOrFetchFavicon
import app.speeddial.edit.initRank
import app.speeddial.edit.pickedImage
import app.speeddial.edit.thumbnailClick
import app.ui.thumb.ThumbnailStore
import com.google.android.material.snackbar.Snackbar
import jp.prideto.yuzubrowser.speeddial.R
import jp.prideto.yuzubrowser.speeddial.repository.SpeedDialDatabase
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import speeddial.data.model.SpeedDial

/**
 * Edits one speed dial: its title, its URL and its icon (the site's favicon, or a picked image);
 * save writes it, a new one after the others.
 */
class SpeedDialEditActivity : AppCompatActivity() {
    val database: SpeedDialDatabase by inject()
    val thumbnailStore: ThumbnailStore by inject()
    /** The app's one OkHttpClient (Koin holds it as an OkHttpClient). */
    val client: okhttp3.OkHttpClient by inject()
    lateinit var binding: Binding
    lateinit var speedDial: SpeedDial

    /**
     * The launcher is registered as a field initializer, before the activity starts, as the
     * Activity Result API requires. A null uri means the picker was closed without a choice, and
     * it is ignored.
     */
    private val imagePicker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) lifecycleScope.launch { pickedImage(uri) }
    }

    /** The views that the edit helpers use. */
    class Binding(activity: AppCompatActivity) {
        /**
         * With !!, a layout that lacks any of these ids fails when Binding is built, instead of
         * later.
         */
        val title: EditText = activity.findViewById<EditText>(R.id.title)!!
        val url: EditText = activity.findViewById<EditText>(R.id.url)!!
        val icon: ImageView = activity.findViewById<ImageView>(R.id.icon)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_DayNight)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_speed_dial_edit)
        // This must follow setContentView, because Binding looks up its views in the content that
        // was just set.
        binding = Binding(this)
        // Without the extra, editing starts from a default SpeedDial().
        speedDial = intent.getParcelableExtra(EXTRA_SPEED_DIAL) ?: SpeedDial()
        binding.title.setText(speedDial.title)
        binding.url.setText(speedDial.url)
        binding.icon.setImageBitmap(speedDial.iconBitmap)
        findViewById<android.view.View>(R.id.favicon)!!.setOnClickListener {
            // The snackbar is shown at once on the click and then handed to the helper that runs
            // inside the coroutine.
            val snackbar = progress()
            lifecycleScope.launch { faviconClick(snackbar) }
        }
        findViewById<android.view.View>(R.id.thumbnail)!!.setOnClickListener {
            val snackbar = progress()
            lifecycleScope.launch { thumbnailClick(snackbar) }
        }
        binding.icon.setOnClickListener { imagePicker.launch("image/*") }
        findViewById<android.view.View>(R.id.save)!!.setOnClickListener {
            // The fields are copied before the coroutine starts, so initRank sees the edited title
            // and URL.
            speedDial.title = binding.title.text.toString()
            speedDial.url = binding.url.text.toString()
            lifecycleScope.launch {
                initRank()
                // finish runs only after initRank returns. If the activity is destroyed first,
                // lifecycleScope cancels the coroutine and finish is skipped.
                finish()
            }
        }
    }

    /**
     * The snackbar is anchored to the URL field and shown at once, and it stays until dismissed.
     */
    private fun progress() = Snackbar.make(binding.url, R.string.loading, Snackbar.LENGTH_INDEFINITE).also { it.show() }

    /**
     * Unlike progress(), this returns a snackbar that is not yet shown, so the caller must call
     * show().
     */
    fun snackbarError(text: Int): Snackbar = Snackbar.make(binding.url, text, Snackbar.LENGTH_SHORT)

    /** The site's favicon: from the thumbnail store, else fetched from the site. */
    suspend fun fetchThumbnail(url: String) = getOrFetchFavicon(url)

    companion object {
        const val EXTRA_SPEED_DIAL = "speedDial"

        // onCreate reads the dial back from EXTRA_SPEED_DIAL.
        fun createIntent(context: Context, speedDial: SpeedDial): Intent =
            Intent(context, SpeedDialEditActivity::class.java).putExtra(EXTRA_SPEED_DIAL, speedDial)
    }
}
