/*
 * Declares, in order, the serial elements of a bookmark folder or a bookmark site, so each
 * element's index is its place in this sequence.
 */
package unnamed

import app.bookmark.walk.BookmarkItem
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.element

/**
 * The elements of the stored bookmark forms, by index: a folder's id, title and items (read under
 * "children" too), a site's id, title and url.
 */
class WebSettingsCallback private constructor(private val site: Boolean) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) = with(builder) {
        element<Int>("id")
        element<String?>("title")
        // Both forms share indices 0 and 1; a site adds url at 2, and a folder adds items at 2 and
        // children at 3.
        if (site) {
            element<String>("url")
        } else {
            element<List<BookmarkItem>>("items")
            element<List<BookmarkItem>>("children")
        }
    }

    companion object {
        /**
         * The two shared instances; the constructor is private, so these are the only ones.
         */
        @JvmField
        val BOOKMARK_FOLDER = WebSettingsCallback(false)

        @JvmField
        val BOOKMARK_SITE = WebSettingsCallback(true)
    }
}
