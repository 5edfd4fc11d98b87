/*
 * Rebuilds an ActionFile from a parcel by reading the id and then the action, the same order
 * ActionFile.writeToParcel uses; the action is read with ActionFile's class loader.
 */
package action.file;

import android.os.Parcel;
import android.os.Parcelable;

public final class ActionFileCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel in) {
        f3.t.c.k.e(in, "in");
        return new ActionFile(in.readInt(), in.readParcelable(ActionFile.class.getClassLoader()));
    }

    @Override
    public Object[] newArray(int size) {
        return new ActionFile[size];
    }
}
