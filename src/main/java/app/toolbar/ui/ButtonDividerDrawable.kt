/*
 * A drawable that fills its bounds with one paint, drawn as a thin divider.
 */
package app.toolbar.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/** The line between two tab buttons: one dp wide, in [paint]'s colour (at first the white of [context], half seen). */
class ButtonDividerDrawable(context: Context) : Drawable() {

    /**
     * Keeps the colour's RGB and sets alpha 0x55 (85 of 255), so white becomes 0x55FFFFFF.
     */
    val paint = Paint().apply { color = (context.getColor(android.R.color.white) and 0xffffff) or 0x55000000 }

    override fun draw(canvas: Canvas) = canvas.drawRect(bounds, paint)

    /**
     * At density 2.0, 1.dpToPx() is 2 px. The height comes from the bounds the view gives.
     */
    override fun getIntrinsicWidth() = 1.dpToPx()

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
