/*
 * Rebuilds a SoftButtonActionListFile from a Parcel laid out by its writeToParcel: the id, the
 * count, and then that many actions read through SoftButtonAction.CREATOR.
 */
package action.file;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import jp.prideto.yuzubrowser.action.model.SoftButtonAction;

public final class SoftButtonActionListFileCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        f3.t.c.k.e(parcel, "in");
        int listId = parcel.readInt();
        int count = parcel.readInt();
        // The list is sized to the count up front, and the result is a mutable ArrayList, which
        // the loader needs for clear and addAll.
        ArrayList<SoftButtonAction> arrayList = new ArrayList<>(count);
        // A count of 0 reads no actions and yields an empty list.
        while (count != 0) {
            arrayList.add(SoftButtonAction.CREATOR.createFromParcel(parcel));
            count--;
        }
        return new SoftButtonActionListFile(listId, arrayList);
    }

    @Override
    public Object[] newArray(int size) {
        return new SoftButtonActionListFile[size];
    }
}
