/*
 * Rebuilds an AllowPattern from a parcel by reading id, enabled flag, pattern and handcrafted flag
 * in the order AllowPattern.writeToParcel writes them, where nonzero ints become true.
 */
package app.adblock.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class AllowPatternCreator implements Parcelable.Creator<AllowPattern> {

    @Override
    public AllowPattern createFromParcel(Parcel in) {
        f3.t.c.k.e(in, "in");
        return new AllowPattern(in.readInt(), in.readInt() != 0, in.readString(), in.readInt() != 0);
    }

    @Override
    public AllowPattern[] newArray(int size) {
        return new AllowPattern[size];
    }
}
