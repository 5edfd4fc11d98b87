/*
 * Keeps a bookmark folder's fields and its child list, which the screen shows and reorders in
 * place. It writes itself to a parcel for BookmarkFolderCreator to read. The walk helpers turn the
 * tree under it into lazy sequences, and the companion supplies the serializer for the stored
 * form.
 */
package jp.prideto.yuzubrowser.bookmark.model

import android.os.Parcel
import app.bookmark.walk.BookmarkFolderCreator
import app.bookmark.walk.BookmarkFolderSerializer
import app.bookmark.walk.BookmarkItem
import app.bookmark.walk.walkFolders
import app.bookmark.walk.walkSites
import kotlinx.serialization.KSerializer

/**
 * A bookmark folder: its [items] are sites and folders, in the order shown. Stored through
 * [BookmarkFolderSerializer], parcelled as [BookmarkFolderCreator] reads it.
 */
class BookmarkFolder @JvmOverloads constructor(
    @JvmField val id: Int,
    @JvmField var title: String? = null,
    @JvmField var parentId: Int? = null,
    @JvmField val items: MutableList<BookmarkItem> = ArrayList(),
) : BookmarkItem, Iterable<BookmarkItem> {

    /** The constructor with defaults: mask bit 2 leaves the title, 4 the parent and 8 the items out. */
    constructor(id: Int, title: String?, parentId: Int?, items: MutableList<BookmarkItem>?, mask: Int) : this(
        id,
        if (mask and 2 != 0) null else title,
        if (mask and 4 != 0) null else parentId,
        if (mask and 8 != 0 || items == null) ArrayList() else items,
    )

    /**
     * A read-only view of the same list, not a copy, so later changes show through.
     */
    val children: List<BookmarkItem>
        get() = items

    override fun getId() = id

    override fun getTitle() = title

    override fun getParentId() = parentId

    override fun setParentId(parentId: Int?) {
        this.parentId = parentId
    }

    fun add(item: BookmarkItem) {
        items.add(item)
    }

    /**
     * Returns whether the item was in the list.
     */
    fun remove(item: BookmarkItem) = items.remove(item)

    override fun iterator() = items.iterator()

    /** Every site below this folder, depth-first. */
    fun siteSequence() = sequence { walkSites(this@BookmarkFolder) }

    /** Every folder below this folder, each before its own. */
    fun folderSequence() = sequence { walkFolders(this@BookmarkFolder) }

    override fun describeContents() = 0

    /**
     * Layout: id, title, a 1 or 0 flag, the parent id only when the flag is 1, the item count,
     * then each item. A folder with no parent writes 0 and no parent id.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeInt(if (parentId != null) 1 else 0)
        parentId?.let { dest.writeInt(it) }
        dest.writeInt(items.size)
        // A child folder writes its own items, so the whole subtree goes into the parcel.
        items.forEach { dest.writeParcelable(it, flags) }
    }

    companion object {
        /** The stored form's serializer (also found by type, through this companion). */
        @JvmStatic
        fun serializer(): KSerializer<BookmarkFolder> = BookmarkFolderSerializer()

        @JvmField
        val CREATOR = BookmarkFolderCreator()
    }
}
