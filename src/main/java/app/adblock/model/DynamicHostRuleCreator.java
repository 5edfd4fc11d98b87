/*
 * Rebuilds a DynamicHostRule by reading id, source, destination, action and the enabled int in
 * writeToParcel's order, treating any nonzero enabled value as true.
 */
package app.adblock.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class DynamicHostRuleCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        f3.t.c.k.e(parcel, "in");
        return new DynamicHostRule(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt() != 0);
    }

    @Override
    public Object[] newArray(int size) {
        return new DynamicHostRule[size];
    }
}
