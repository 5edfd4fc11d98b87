/*
 * Rebuilds a BookmarkFolder from a Parcel, reading in fixed order its id, its title, an optional
 * parent id and a counted list of child items, each child read back as a nested Parcelable.
 */
package app.bookmark.walk;

import android.os.Parcel;
import android.os.Parcelable;

import f3.t.c.k;

import java.util.ArrayList;

import jp.prideto.yuzubrowser.bookmark.model.BookmarkFolder;

public final class BookmarkFolderCreator implements Parcelable.Creator {
    public Object createFromParcel(Parcel source) {
        k.e(source, "in");
        int id = source.readInt();
        String title = source.readString();
        // A nonzero flag int means a parent id int follows; a zero flag means no parent, and no
        // further int is read.
        Integer parentId = source.readInt() != 0 ? Integer.valueOf(source.readInt()) : null;
        int count = source.readInt();
        ArrayList items = new ArrayList(count);
        // Reads exactly count children in order, so a count of 0 leaves the folder empty.
        while (count != 0) {
            items.add((BookmarkItem) source.readParcelable(BookmarkFolder.class.getClassLoader()));
            count--;
        }
        return new BookmarkFolder(id, title, parentId, items);
    }

    public Object[] newArray(int size) {
        return new BookmarkFolder[size];
    }
}
