/*
 * Rebuilds a BlockPattern from a parcel by reading an int, then a flag int where nonzero means
 * true, then a string, in exactly that order.
 */
package app.adblock.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class PatternCreator implements Parcelable.Creator<BlockPattern> {

    @Override
    public BlockPattern createFromParcel(Parcel in) {
        f3.t.c.k.e(in, "in");
        return new BlockPattern(in.readInt(), in.readInt() != 0, in.readString());
    }

    @Override
    public BlockPattern[] newArray(int size) {
        return new BlockPattern[size];
    }
}
