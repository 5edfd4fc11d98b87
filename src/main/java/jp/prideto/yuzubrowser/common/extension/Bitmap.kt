package jp.prideto.yuzubrowser.common.extension

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import app.speeddial.edit.resizeBitmap

/** The bitmap fitted into a square of [size] pixels (as resizeBitmap does), with rounded corners. */
fun Bitmap.toRoundedBitmap(size: Int): Bitmap {
    val source = resizeBitmap(size)
    val output = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP) }
    val radius = minOf(source.width, source.height) / 8f
    Canvas(output).drawRoundRect(0f, 0f, source.width.toFloat(), source.height.toFloat(), radius, radius, paint)
    return output
}
