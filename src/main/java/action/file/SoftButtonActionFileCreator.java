/*
 * Rebuilds a SoftButtonActionFile from a Parcel by reading the int id and then the action through
 * SoftButtonAction.CREATOR, the same order SoftButtonActionFile.writeToParcel writes them.
 */
package action.file;

import android.os.Parcel;
import android.os.Parcelable;

import jp.prideto.yuzubrowser.action.model.SoftButtonAction;

public final class SoftButtonActionFileCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        f3.t.c.k.e(parcel, "in");
        return new SoftButtonActionFile(parcel.readInt(), SoftButtonAction.CREATOR.createFromParcel(parcel));
    }

    @Override
    public Object[] newArray(int size) {
        return new SoftButtonActionFile[size];
    }
}
