/*
 * A suspend function object that fills a search-engine row's icon. It paints the engine colour as
 * the background, then loads the favicon for the engine's URL from the adapter's repository and
 * sets it as the image.
 */
package app.search.adapter

import app.search.databinding.SearchEngineItemBinding
import app.ui.widget.list.BindingViewHolder
import jp.prideto.yuzubrowser.search.model.SearchEngine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A bound engine row's icon: the engine's colour behind the favicon that the store keeps for its URL, if any. */
class LoadEngineIconCoroutine(
    private val adapter: SearchEngineAdapter,
    private val engine: SearchEngine,
    private val holder: BindingViewHolder<SearchEngineItemBinding>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; the view calls run in whatever context the caller launches
     * this in, and Android views need the main thread.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        holder.binding.iconColorView.setBackgroundColor(engine.color)
        // Because the colour was set first, the row still shows the colour when the store has no
        // favicon and the image is set to null.
        holder.binding.iconColorView.setImageBitmap(adapter.faviconRepository.load(engine.url))
    }
}
