/*
 * A mutable, parcelable record keyed by an integer id, carrying a URL, optional title, expiry
 * hours, update time, enabled flag, status, redirect URL and rule count. Identity is the id alone:
 * equals and hashCode ignore every other field, so two entities with id 3 but different URLs are
 * equal and collide in hash sets. writeToParcel emits the fields in a fixed order that CREATOR
 * reads back in the same order.
 */
package app.adblock.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdBlockEntity implements Parcelable {

    public int id;

    public String url;

    public String title;
    public Integer expireHours;
    public long updatedAt;

    public boolean isEnabled;

    public int status;

    public String redirectUrl;
    public Integer ruleSize;

    public AdBlockEntity(int id, String url, String title, Integer expireHours, long updatedAt, boolean isEnabled, int status, String redirectUrl, Integer ruleSize) {
        f3.t.c.k.e(url, "url");
        this.id = id;
        this.url = url;
        this.title = title;
        this.expireHours = expireHours;
        this.updatedAt = updatedAt;
        this.isEnabled = isEnabled;
        this.status = status;
        this.redirectUrl = redirectUrl;
        this.ruleSize = ruleSize;
    }

    // Fills in defaults for the arguments flagged in defaultsMask; title, expireHours,
    // redirectUrl and ruleSize are always passed as null.
    public AdBlockEntity(int id, String url, String title, Integer expireHours, long updatedAt, boolean isEnabled, int status, String redirectUrl, Integer ruleSize, int defaultsMask) {
        // Bit 1 resets id to 0, bit 2 sets url to empty, 0x10 sets updatedAt to 0, 0x20 forces
        // isEnabled true and 0x40 sets status to 0. For example, mask 0x21 yields id 0 and enabled
        // true while keeping the passed url, updatedAt and status.
        this((defaultsMask & 1) != 0 ? 0 : id, (defaultsMask & 2) != 0 ? "" : url, null, null, (defaultsMask & 0x10) != 0 ? 0L : updatedAt, (defaultsMask & 0x20) != 0 ? true : isEnabled, (defaultsMask & 0x40) == 0 ? status : 0, null, null);
    }

    public boolean equals(Object other) {
        return this == other || other instanceof AdBlockEntity && this.id == ((AdBlockEntity) other).id;
    }

    public int hashCode() {
        return this.id;
    }


    public int describeContents() {
        return 0;
    }

    public String toString() {
        return "AdBlockEntity(id=" + this.id + ", url=" + this.url + ", title=" + this.title + ", expireHours=" + this.expireHours + ", updatedAt=" + this.updatedAt + ", isEnabled=" + this.isEnabled + ", status=" + this.status + ", redirectUrl=" + this.redirectUrl + ", ruleSize=" + this.ruleSize + ")";
    }

    public static final Parcelable.Creator<AdBlockEntity> CREATOR = new Parcelable.Creator<AdBlockEntity>() {
        public AdBlockEntity createFromParcel(Parcel parcel) {
            f3.t.c.k.e(parcel, "parcel");
            // Reads must mirror writeToParcel exactly. Each nullable Integer is preceded by a
            // presence int, where 0 means null and no value follows, so reading out of order would
            // shift every later field.
            return new AdBlockEntity(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt() != 0 ? parcel.readInt() : null, parcel.readLong(), parcel.readInt() != 0, parcel.readInt(), parcel.readString(), parcel.readInt() != 0 ? parcel.readInt() : null);
        }

        public AdBlockEntity[] newArray(int size) {
            return new AdBlockEntity[size];
        }
    };


    @Override public void writeToParcel(Parcel parcel, int flags) {
        f3.t.c.k.e(parcel, "parcel");
        parcel.writeInt(this.id);
        parcel.writeString(this.url);
        parcel.writeString(this.title);
        Integer value = this.expireHours;
        // The presence flag comes first, then the value: expireHours 24 becomes the ints 1, 24,
        // while null becomes the single int 0.
        if (value != null) {
            parcel.writeInt(1);
            parcel.writeInt(value);
        } else {
            parcel.writeInt(0);
        }

        parcel.writeLong(this.updatedAt);
        parcel.writeInt(this.isEnabled ? 1 : 0);
        parcel.writeInt(this.status);
        parcel.writeString(this.redirectUrl);
        value = this.ruleSize;
        if (value != null) {
            parcel.writeInt(1);
            parcel.writeInt(value);
        } else {
            parcel.writeInt(0);
        }

    }

}
