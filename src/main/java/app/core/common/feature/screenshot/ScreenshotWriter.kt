/*
 * Captures a WebView into a bitmap synchronously in the constructor, then saves it in the
 * activity's lifecycle scope. The range decides the capture height, ScreenshotUtil does the
 * saving, and the same bitmap is kept for the snackbar's share action.
 */
package app.core.common.feature.screenshot

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.web.view.holder.FindInPageWebHolder
import app.web.view.holder.WebHolder
import com.google.android.material.snackbar.Snackbar
import jp.prideto.yuzubrowser.R
import jp.prideto.yuzubrowser.action.item.ScreenshotAction
import jp.prideto.yuzubrowser.toast
import kotlinx.coroutines.launch

/**
 * Takes a screenshot of the page of [webView] (made on the main thread, which draws it): the
 * visible part, or with [ScreenshotAction.Range.ALL] the whole page. It is saved to the pictures
 * collection; the snackbar that says so offers to share it, with the page's [url].
 */
class ScreenshotWriter(webView: WebHolder, url: String?, range: ScreenshotAction.Range) {
    init {
        // Only a FindInPageWebHolder is accepted; any other holder makes this cast throw.
        val view = (webView as FindInPageWebHolder).webView
        // For ALL, the page height is scaled by the display density: contentHeight 2000 at density
        // 2.5 gives 5000, which is used only when it is taller than the view.
        val height = if (range == ScreenshotAction.Range.ALL) {
            maxOf(view.height, (view.contentHeight * view.resources.displayMetrics.density).toInt())
        } else {
            view.height
        }
        val bitmap = Bitmap.createBitmap(view.width, height, Bitmap.Config.ARGB_8888)
        // The visible part starts at the page's scroll position; the whole page at its top
        val canvas = Canvas(bitmap)
        if (range == ScreenshotAction.Range.PART) canvas.translate(-view.scrollX.toFloat(), -view.scrollY.toFloat())
        view.draw(canvas)
        // The view's context must be an AppCompatActivity, whose lifecycle scope runs the save.
        val activity = view.context as AppCompatActivity
        activity.lifecycleScope.launch {
            // A failed save shows only a toast and offers no share.
            if (!ScreenshotUtil.save(activity, bitmap)) {
                toast(activity, R.string.unexpected_error_occurred).show()
                return@launch
            }
            Snackbar.make(view, R.string.screenshot_saved, Snackbar.LENGTH_LONG)
                .setAction(R.string.share) { activity.lifecycleScope.launch { ScreenshotUtil.share(activity, bitmap, url) } }
                .show()
        }
    }
}
