/*
 * Shrinks a bitmap to fit a square limit, or decodes one from a URI through a content resolver.
 */
package app.speeddial.edit

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

/** The bitmap scaled to fit a square of [size] pixels, keeping its shape; a smaller one is kept. */
fun Bitmap.resizeBitmap(size: Int): Bitmap {
    // For size 100, a 400×200 bitmap gives scale 0.25 and becomes 100×50; maxOf(1, …) keeps a thin
    // side from rounding down to 0.
    val scale = size.toFloat() / maxOf(width, height)
    if (scale >= 1) return this
    return Bitmap.createScaledBitmap(this, maxOf(1, (width * scale).toInt()), maxOf(1, (height * scale).toInt()), true)
}

/** The image at the URI, or null when it cannot be read or decoded. */
fun Uri.loadUriBitmap(context: Context): Bitmap? =
    runCatching { context.contentResolver.openInputStream(this)?.use { BitmapFactory.decodeStream(it) } }.getOrNull()
