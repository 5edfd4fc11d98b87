/*
 * Parcelable bookmark tree node with an id, a title and a settable parent id.
 */
package app.bookmark.walk;

import android.os.Parcelable;

public interface BookmarkItem extends Parcelable {
    int getId();

    Integer getParentId();

    String getTitle();

    void setParentId(Integer parentId);
}
