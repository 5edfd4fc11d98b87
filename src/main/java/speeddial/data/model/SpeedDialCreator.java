/*
 * Rebuilds a SpeedDial from a Parcel by reading the seven fields in the order and types
 * writeToParcel wrote them; SpeedDial.CREATOR is an instance of this class.
 */
package speeddial.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import f3.t.c.k;

public final class SpeedDialCreator implements Parcelable.Creator {
    public SpeedDialCreator() {
        super();
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        k.e(parcel, "in");
        int id = parcel.readInt();
        String url = parcel.readString();
        String title = parcel.readString();
        // createByteArray gives back null when a null array was written, so an entry without an
        // icon stays without one.
        byte[] iconData = parcel.createByteArray();
        long createdAt = parcel.readLong();
        long updatedAt = parcel.readLong();
        int rank = parcel.readInt();
        return new SpeedDial(id, url, title, iconData, createdAt, updatedAt, rank);
    }

    @Override
    public Object[] newArray(int size) {
        return new SpeedDial[size];
    }
}
