/*
 * Keeps one bookmarked page and writes it to a parcel that its CREATOR reads back field by field.
 */
package jp.prideto.yuzubrowser.bookmark.model

import android.os.Parcel
import android.os.Parcelable
import app.bookmark.walk.BookmarkItem
import app.bookmark.walk.BookmarkSiteSerializer
import kotlinx.serialization.KSerializer

/** A bookmarked page. Stored through [BookmarkSiteSerializer]. */
class BookmarkSite @JvmOverloads constructor(
    @JvmField val id: Int,
    @JvmField var title: String?,
    @JvmField var url: String,
    @JvmField var parentId: Int? = null,
) : BookmarkItem {

    /** The constructor with defaults: mask bit 8 leaves the parent out. */
    constructor(id: Int, title: String?, url: String, parentId: Int?, mask: Int) :
        this(id, title, url, if (mask and 8 != 0) null else parentId)

    override fun getId() = id

    override fun getTitle() = title

    override fun getParentId() = parentId

    override fun setParentId(parentId: Int?) {
        this.parentId = parentId
    }

    /**
     * No file descriptors are written.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeString(url)
        // writeValue also records a null parent, which readValue in CREATOR turns back into null.
        dest.writeValue(parentId)
    }

    companion object {
        /** The stored form's serializer (also found by type, through this companion). */
        @JvmStatic
        fun serializer(): KSerializer<BookmarkSite> = BookmarkSiteSerializer()

        @JvmField
        val CREATOR = object : Parcelable.Creator<BookmarkSite> {
            // Reads in the written order: id, title, url, parent. The url was written from a
            // non-null field, hence the !!.
            override fun createFromParcel(source: Parcel) = BookmarkSite(
                source.readInt(), source.readString(), source.readString()!!,
                source.readValue(Int::class.java.classLoader) as Int?,
            )

            override fun newArray(size: Int) = arrayOfNulls<BookmarkSite>(size)
        }
    }
}
