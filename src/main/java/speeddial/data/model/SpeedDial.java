/*
 * One speed-dial entry, mirroring the seven speed_dial columns and passed between components as a
 * Parcel. The eight-argument constructor replaces chosen fields with defaults by bit mask before
 * delegating to the seven-argument one. The icon is stored as bytes and turned into a Bitmap on
 * request, and equality and hashing use only the id.
 */
package speeddial.data.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class SpeedDial implements Parcelable {

    public static final Parcelable.Creator<SpeedDial> CREATOR = new SpeedDialCreator();
    /**
     * 0 means no id yet: the insert statements send it as NULL, and equals never matches on it.
     */
    public final int id;
    public String url;
    public String title;
    public byte[] iconData;
    /**
     * Fixed once built, while updatedAt, rank, url, title and iconData can be changed in place.
     */
    public final long createdAt;
    public long updatedAt;
    public int rank;

    public SpeedDial(int id, String url, String title, byte[] iconData, long createdAt, long updatedAt, int rank) {
        super();
        this.id = id;
        this.url = url;
        this.title = title;
        this.iconData = iconData;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.rank = rank;
    }

    /** A new entry: no id, URL, title or icon yet, both times now, and rank -1 (not placed). */
    public SpeedDial() {
        this(0, null, null, null, 0, 0, 0, 127);
    }

    // Each set bit of defaults replaces the matching parameter with its default value.
    public SpeedDial(int id, String url, String title, byte[] iconData, long createdAt, long updatedAt, int rank, int defaults) {
        // Bits 1 to 64 map in order to id, url, title, iconData, createdAt, updatedAt and rank.
        // For example, defaults 64 replaces only rank with -1. Defaults 48 stamps both times with
        // the clock, read separately for each, so they can differ by a millisecond.
        this((defaults & 1) != 0 ? 0 : id,
                (defaults & 2) != 0 ? null : url,
                (defaults & 4) != 0 ? null : title,
                (defaults & 8) == 0 ? iconData : null,
                (defaults & 16) != 0 ? System.currentTimeMillis() : createdAt,
                (defaults & 32) != 0 ? System.currentTimeMillis() : updatedAt,
                (defaults & 64) != 0 ? -1 : rank);
    }

    public final Bitmap getIconBitmap() {
        Bitmap bitmap;
        byte[] iconData = this.iconData;
        if (iconData != null) {
            // BitmapFactory returns null for bytes it cannot decode, so callers get null both when
            // there is no icon and when the data is unreadable.
            bitmap = BitmapFactory.decodeByteArray(iconData, 0, iconData.length, new BitmapFactory.Options());
        } else {
            bitmap = null;
        }
        return bitmap;
    }

    public final void setIconBitmap(Bitmap value) {
        byte[] iconData;
        if (value != null) {
            iconData = c3.c.a.b.b.l.a.w2(value, null, 0, 3);
        } else {
            iconData = null;
        }
        this.iconData = iconData;
    }

    public final String getTitle() {
        return this.title;
    }

    // Entries without a generated id (0) are never equal to another entry.
    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof SpeedDial) {
                int id = this.id;
                if (id != 0 && id == ((SpeedDial) object).id) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Equal entries share an id and so a hash; all id-0 entries hash to 0 while staying
        // unequal, which the hashCode contract allows.
        return Integer.hashCode(this.id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return c3.a.a.a.a.e(c3.a.a.a.a.h("SpeedDial(id=").append(this.id).append(", url=").append(this.url)
                .append(", title=").append(this.title).append(", iconData=").append(Arrays.toString(this.iconData))
                .append(", createdAt=").append(this.createdAt).append(", updatedAt=").append(this.updatedAt)
                .append(", rank="), this.rank, ")");
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Field order and types must match SpeedDialCreator.createFromParcel exactly, because a
        // Parcel is read back by position; flags is not used.
        parcel.writeInt(this.id);
        parcel.writeString(this.url);
        parcel.writeString(this.title);
        parcel.writeByteArray(this.iconData);
        parcel.writeLong(this.createdAt);
        parcel.writeLong(this.updatedAt);
        parcel.writeInt(this.rank);
    }
}
