/*
 * A coroutine body that loads one bookmark row's favicon through the adapter, plus a Context
 * helper for theme attributes. Each bind launches its own job, which only forwards to iconBind
 * with the row's item, holder and context.
 */
package app.bookmark.adapter

import android.content.Context
import app.bookmark.walk.BookmarkItem
import app.ui.widget.list.BindingViewHolder
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Shows a site row's favicon (iconBind), launched by BookmarkAdapter on each bind. */
class LoadFaviconJob(
    private val adapter: BookmarkAdapter,
    private val item: BookmarkItem,
    private val holder: BindingViewHolder<*>,
    private val context: Context,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = adapter.iconBind(item, holder, context)
}

/** The resource id that the theme's attribute [attr] points at (0 when the theme has none). */
internal fun Context.resolveAttributeResId(attr: Int) = c3.c.a.b.b.l.a.I0(this, attr)
