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
        // A non-zero flag int comes before the parent id. Zero means no parent, and no id int
        // follows.
        Integer parentId = source.readInt() != 0 ? Integer.valueOf(source.readInt()) : null;
        int in = source.readInt();
        ArrayList arrayList = new ArrayList(in);
        // Reads exactly the count written before the items, so a count of zero gives an empty
        // list.
        while (in != 0) {
            arrayList.add((BookmarkItem) source.readParcelable(BookmarkFolder.class.getClassLoader()));
            in--;
        }
        return new BookmarkFolder(id, title, parentId, arrayList);
    }

    public Object[] newArray(int size) {
        return new BookmarkFolder[size];
    }
}
