package app.ui.gesture

import android.graphics.drawable.Drawable

/** An installed application as the app lists show it: its label, package name and icon. */
class AppItem(
    @JvmField val label: String,
    @JvmField val packageName: String,
    @JvmField val icon: Drawable?,
)
