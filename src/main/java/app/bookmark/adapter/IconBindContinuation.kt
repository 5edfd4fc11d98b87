/*
 * Binds a bookmark site's row icon. It shows the favicon from faviconRepository when one loads, or
 * else the default bookmark drawable tinted with the theme's iconColor.
 */
package app.bookmark.adapter

import android.content.Context
import android.content.res.ColorStateList
import app.bookmark.walk.BookmarkItem
import app.ui.widget.list.BindingViewHolder
import jp.prideto.yuzubrowser.R
import jp.prideto.yuzubrowser.bookmark.model.BookmarkSite

internal suspend fun BookmarkAdapter.iconBind(item: BookmarkItem, holder: BindingViewHolder<*>, context: Context) {
    // Both casts throw ClassCastException if the item is not a BookmarkSite or the holder is not
    // ItemViews.
    val siteItem = item as BookmarkSite
    val bitmap = faviconRepository.load(siteItem.url)
    val itemHolder = holder as ItemViews
    if (bitmap != null) {
        itemHolder.icon.setImageBitmap(bitmap)
        // The tint is cleared because a recycled holder may still carry the fallback icon's tint.
        itemHolder.icon.imageTintList = null
    } else {
        itemHolder.icon.setImageResource(R.drawable.ic_bookmark_white_24dp)
        itemHolder.icon.imageTintList = ColorStateList.valueOf(context.getColor(context.resolveAttributeResId(R.attr.iconColor)))
    }
}
