/*
 * Lists the device's launcher activities in a RecyclerView and returns the tapped one to the
 * caller as a SpeedDial result. onCreate queries the package manager, builds AppItems and sorts
 * them. onItemClick turns the package into an intent URI and an icon bitmap, sets the result and
 * finishes.
 */
package jp.prideto.yuzubrowser.speeddial.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.speeddial.edit.resizeBitmap
import app.ui.gesture.AppItem
import app.ui.widget.list.AppListAdapter
import app.ui.widget.list.ItemClickListener
import speeddial.data.model.SpeedDial
import unnamed.KeyComparator

/**
 * AppListAdapter's host, the speed-dial list's application pick: the installed launcher apps by
 * label; a tap answers with a SpeedDial of the app's name, launch intent and icon.
 */
class AppListActivity : AppCompatActivity(), ItemClickListener<AppItem> {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_DayNight)
        super.onCreate(savedInstanceState)
        // Only activities that match MAIN with the LAUNCHER category are listed, so a package with
        // no launcher entry never appears.
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val apps = packageManager.queryIntentActivities(launcher, 0).map {
            AppItem(it.loadLabel(packageManager).toString(), it.activityInfo.packageName, it.loadIcon(packageManager))
        }.sortedWith(KeyComparator(13))
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        // The adapter gets a mutable copy of the sorted list, and this activity is its click
        // listener.
        list.adapter = AppListAdapter(apps.toMutableList(), this)
        setContentView(list)
    }

    override fun onItemClick(position: Int, item: AppItem) {
        // When the package manager gives no launch intent at tap time, the tap is ignored and the
        // screen stays open.
        val intent = packageManager.getLaunchIntentForPackage(item.packageName) ?: return
        // The launch intent goes into the URL slot as an intent-scheme URI string.
        val speedDial = SpeedDial(0, intent.toUri(Intent.URI_INTENT_SCHEME), item.label, null, 0, 0, 0, 113)
        // A null icon leaves the bitmap null through the safe calls; otherwise the drawable is
        // rasterized and passed through resizeBitmap(200).
        speedDial.setIconBitmap(item.icon?.toBitmap()?.resizeBitmap(200))
        setResult(RESULT_OK, Intent().putExtra(SpeedDialEditActivity.EXTRA_SPEED_DIAL, speedDial))
        finish()
    }

    /**
     * Returning false leaves long taps unconsumed.
     */
    override fun onItemLongClick(position: Int, item: AppItem) = false
}
