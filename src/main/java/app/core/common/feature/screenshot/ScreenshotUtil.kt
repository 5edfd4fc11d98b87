/*
 * Encodes screenshot bitmaps as PNG away from the main thread. save inserts an entry into the
 * shared image collection and lets SaveScreenshotTask write the bitmap there. share writes a file
 * under the cache folder and then opens a chooser with a content URI for that file. ScreenshotTask
 * empties the same folder at start-up, so shared files last only until the next launch.
 */
package app.core.common.feature.screenshot

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import app.screenshot.SaveScreenshotTask
import app.screenshot.ShareScreenshotTask
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Writes screenshots: [save] into the pictures collection through MediaStore, [share] as a PNG
 * file in [folder] that a chooser hands on through the app's FileProvider.
 */
object ScreenshotUtil {

    /** The cache folder that shared screenshots are written to. */
    fun folder(context: Context) = File(context.cacheDir, "screenshot")

    /**
     * Named by the current millisecond, for example screenshot_123.png, so two captures in the
     * same millisecond get the same name.
     */
    private fun fileName() = "screenshot_${System.currentTimeMillis()}.png"

    /** Saves [bitmap] as a PNG in the pictures collection; false when it could not be encoded. */
    suspend fun save(context: Context, bitmap: Bitmap): Boolean {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName())
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        }
        // The context, target collection and values reach SaveScreenshotTask in Ref holders; the
        // task runs on the IO dispatcher, and its Boolean result is what save returns.
        val contextHolder = Ref.ObjectRef<Context>().apply { element = context }
        val uriHolder = Ref.ObjectRef<Uri>().apply { element = MediaStore.Images.Media.EXTERNAL_CONTENT_URI }
        val valuesHolder = Ref.ObjectRef<ContentValues>().apply { element = values }
        @Suppress("UNCHECKED_CAST")
        return withContext(Dispatchers.IO, SaveScreenshotTask(contextHolder, uriHolder, valuesHolder, bitmap, null) as suspend CoroutineScope.() -> Boolean)
    }

    /** Writes [bitmap] to a file and offers it to the apps that take an image, with the page's [url]. */
    suspend fun share(context: Context, bitmap: Bitmap, url: String?) {
        // The folder is created again on every share because the start-up cleanup deletes it.
        val fileHolder = Ref.ObjectRef<File>().apply { element = File(folder(context).apply { mkdirs() }, fileName()) }
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.IO, ShareScreenshotTask(fileHolder, bitmap, null) as suspend CoroutineScope.() -> Boolean)
        // The authority must match the FileProvider that the app declares, or getUriForFile throws
        // IllegalArgumentException.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", fileHolder.element)
        // The read grant lets the chosen app open the content URI, and the page URL goes along as
        // text.
        val intent = Intent(Intent.ACTION_SEND)
            .setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .putExtra(Intent.EXTRA_TEXT, url)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(intent, null))
    }
}
