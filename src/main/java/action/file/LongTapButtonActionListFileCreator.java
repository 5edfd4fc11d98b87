/*
 * Rebuilds a LongTapButtonActionList from a parcel laid out as its id, an element count, and then
 * that many items.
 */
package action.file;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import jp.prideto.yuzubrowser.action.model.LongTapButtonAction;

public final class LongTapButtonActionListFileCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel in) {
        f3.t.c.k.e(in, "in");
        int id = in.readInt();
        int size = in.readInt();
        ArrayList<LongTapButtonAction> arrayList = new ArrayList<>(size);
        while (size != 0) {
            // Each item is built by LongTapButtonAction.CREATOR directly instead of
            // readParcelable, so no class name is read before it. Size 2 reads two items, and size
            // 0 reads none.
            arrayList.add(LongTapButtonAction.CREATOR.createFromParcel(in));
            size--;
        }
        return new LongTapButtonActionList(id, arrayList);
    }

    @Override
    public Object[] newArray(int size) {
        return new LongTapButtonActionList[size];
    }
}
